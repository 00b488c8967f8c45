/*
 * Runs a ZikrEditorActionListener's save step against the PrimaryFragment it holds as owner. Kinds
 * 0 and 1 make sure the store has an entry for the current display name, then persist both names
 * and call loadZikr. Any other kind renames the previous zikr to the current name and display name
 * and moves its custom image to the new name, then persists and reloads the same way.
 */
package app.dialog;


/**
 * Applies zikr store updates for the current zikr, then saves its names and reloads it.
 * Kinds 0 and 1 do the same.
 */
public final class SaveZikrRunnable implements Runnable {

    public final int kind;
    public final ZikrEditorActionListener target;

    public SaveZikrRunnable(ZikrEditorActionListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // target.owner must hold a PrimaryFragment, or the cast throws.
                PrimaryFragment pf0 = (PrimaryFragment) target.owner;

                String thisDisplayName = pf0.currentZikrDisplayName;
                // The entry is ensured before the names are saved and loadZikr runs; the returned
                // value is not used.
                pf0.zikrStore.getOrCreateZikr(thisDisplayName);

                pf0.saveZikrDisplayName(pf0.currentZikrDisplayName);
                pf0.saveZikrName(pf0.currentZikrName);
                pf0.loadZikr();
                break;

            case 1:
                PrimaryFragment pf1 = (PrimaryFragment) target.owner;

                String thisDisplayName1 = pf1.currentZikrDisplayName;
                pf1.zikrStore.getOrCreateZikr(thisDisplayName1);

                pf1.saveZikrDisplayName(pf1.currentZikrDisplayName);
                pf1.saveZikrName(pf1.currentZikrName);
                pf1.loadZikr();
                break;

            default:
                Object host = target.owner;

                // Unlike kinds 0 and 1, a failed cast or any other exception here is caught and
                // swallowed, and every step after the failing one is skipped.
                try {
                    PrimaryFragment pf2 = (PrimaryFragment) host;

                    String oldZikrName1 = pf2.previousZikrName;
                    String newZikrName = pf2.currentZikrName;
                    String newDisplayName = pf2.currentZikrDisplayName;

                    if (pf2.zikrStore != null) {
                        pf2.zikrStore.renameZikr(oldZikrName1, newZikrName, newDisplayName);
                    }

                    // The names are read again after renameZikr, so updateCustomImage gets the
                    // fields as they stand after that call.
                    oldZikrName1 = pf2.previousZikrName;
                    newZikrName = pf2.currentZikrName;

                    if (pf2.zikrStore != null) {
                        pf2.zikrStore.updateCustomImage(oldZikrName1, newZikrName);
                    }

                    pf2.saveZikrDisplayName(pf2.currentZikrDisplayName);
                    pf2.saveZikrName(pf2.currentZikrName);
                    pf2.loadZikr();
                } catch (Exception e) {
                }
                break;
        }
    }
}
