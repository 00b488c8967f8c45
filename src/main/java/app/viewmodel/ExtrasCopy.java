package app.viewmodel;

import lang.Checks;

public final class ExtrasCopy extends CreationExtras {
    /**
     * Null extras are rejected. The entries present at this point are copied into this instance's
     * map.
     */
    public ExtrasCopy(CreationExtras creationExtras) {
        Checks.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
