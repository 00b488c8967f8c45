/*
 * Builds a CreationExtras that copies every map entry of another one. It first rejects a null
 * source with Kotlin's not-null check.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends CreationExtras {
    public ExtrasCopy(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
