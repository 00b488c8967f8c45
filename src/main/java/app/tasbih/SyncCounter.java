package app.tasbih;

/**
 * The count of the counter screen and its expanded dialog: count is guarded by lock, which
 * callers that change count in place must hold too.
 */
public final class SyncCounter {
    public int count;
    public final Object lock;

    public SyncCounter() {
        lock = new Object();
    }

    public int get() {
        synchronized (lock) {
            return count;
        }
    }

    public void set(int value) {
        synchronized (lock) {
            count = value;
        }
    }
}
