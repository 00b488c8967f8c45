package app.task;

import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

import app.garvavan.ZikrRecord;
import app.tasbih.DhikrUtils;

/**
 * Saves a zikr collection entry into the user's list: the zikr by its display name, with the
 * entry's full text as its text content.
 */
public final class HistoryUpdateTask implements Runnable {
    public final ZikrCollectionFragment fragment;
    public final int kind;
    public final ZikrRecord record;

    public HistoryUpdateTask(ZikrCollectionFragment fragment, int kind, ZikrRecord record) {
        this.fragment = fragment;
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final void run() {
        fragment.dataLoader.getOrCreateZikr(record.displayName);
        if (record.uid != null && !record.uid.equals("")) {
            fragment.dataLoader.updateTextContent(DhikrUtils.toSlug(record.displayName), record.uid);
        }
    }
}
