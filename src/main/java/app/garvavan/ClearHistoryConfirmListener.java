package app.garvavan;

import android.content.DialogInterface;

/**
 * Continue of "Clear Count Histories": clears this zikr's count history on its own thread.
 */
public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ZikrHistoryDialog host;

    public ClearHistoryConfirmListener(int kind, ZikrHistoryDialog host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(new ZikrUpdateTask(host, host.zikrName, 2), "clear-zikr-history").start();
    }
}
