package app.garvavan;

import java.io.File;

import app.bratevio.ZikrRowView;
import app.dialog.HistoryFragment;
import app.tasbih.DhikrUtils;

/**
 * Kind 2 (UI thread) shows a newly saved image as a row of the zikr detail dialog, or none when
 * the save failed and the path is null. Kind 3 (worker thread) deletes a zikr, its count history
 * and its recorded clip, then reloads the zikr list.
 */
public final class ImageRowAndDeleteTask implements Runnable {
    public final Object host;
    public final String a;
    public final String b;
    public final int kind;

    public ImageRowAndDeleteTask(Object host, String a, String b, int kind) {
        this.host = host;
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ZikrHistoryDialog dialog = (ZikrHistoryDialog) host;
            if (b != null) dialog.imageContainer.addView(new ZikrRowView(dialog.getContext(), dialog.activity, dialog.fragmentManager, a, b, dialog.imageContainer, dialog.languageMode));
            dialog.imageProgressBar.setVisibility(android.view.View.GONE);
            dialog.addImageButton.setEnabled(true);
            return;
        }
        HistoryFragment fragment = (HistoryFragment) host;
        String slug = DhikrUtils.toSlug(a);
        fragment.historyManager.deleteZikr(slug);
        fragment.historyManager.deleteRecord(slug);
        // The clip is named after the second part of the sound state, as in "CHECKED_<id>".
        if (!b.equals("") && fragment.getActivity() != null) {
            new File(DhikrUtils.getFilesDirPath(fragment.getActivity()) + "/" + b.split("_")[1] + ".3gp").delete();
        }
        fragment.loadHistory();
    }
}
