/*
 * Applies single store writes for the history dialog on a worker thread, with mode choosing the
 * write: 0 sound status, 1 text content, anything else deletion of the zikr named by value.
 * Listeners in host.selectedItems are told "rename_zikr" after updates and "clear" after a delete.
 */
package app.garvavan;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartavan.digitaltasbih.R;

public final class ZikrUpdateTask implements Runnable {
    public final int mode;
    public final ZikrHistoryDialog host;
    public final String value;

    public ZikrUpdateTask(ZikrHistoryDialog host, String value, int mode) {
        this.mode = mode;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String value = this.value;
        ZikrHistoryDialog dialog = host;

        switch (mode) {
            case 0:
                dialog.imageLoader.updateCustomSoundStatus(dialog.zikrName, value);
                for (int i = 0; i < dialog.selectedItems.size(); ++i)
                    dialog.selectedItems.get(i).onSelected("rename_zikr");
                break;

            case 1:
                try {
                    // An exception here skips the listener notification and is otherwise ignored.
                    dialog.imageLoader.updateTextContent(dialog.zikrName, value);
                    for (int i = 0; i < dialog.selectedItems.size(); ++i)
                        dialog.selectedItems.get(i).onSelected("rename_zikr");
                } catch (Exception ignored) {

                }
                break;

            default:
                dialog.imageLoader.deleteRecord(value);

                for (int i = 0; i < dialog.selectedItems.size(); ++i)
                    dialog.selectedItems.get(i).onSelected("clear");

                // The stored current name defaults to "untitled"; the counter resets to 0 only
                // when the deleted zikr is the active one.
                String zikrName = dialog.activity.getPreferences(Context.MODE_PRIVATE).getString(dialog.activity.getString(R.string.current_zikr_name), "untitled");

                if (zikrName.equals(value)) {
                    SharedPreferences.Editor editor = dialog.activity.getPreferences(Context.MODE_PRIVATE).edit();
                    editor.putInt(dialog.activity.getString(R.string.counter_number_pref), 0);
                    editor.apply();
                }

                // The reload runs on its own unjoined thread; ZikrBackgroundTask mode 2 then posts
                // the refreshed list to the UI thread.
                Thread thread = new Thread(
                        new ZikrBackgroundTask(
                                dialog, 2),
                        "load-user-activity-history-by-zikr-name"
                );

                thread.start();
        }
    }
}
