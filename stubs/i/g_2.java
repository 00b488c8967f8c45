// Stand-in for appcompat's submenu hover Runnable (dead code): it does nothing.
package i;

public final class g_2 implements Runnable {
    public g_2(Object owner, h_2 next, q item, o_2 menu, int kind) {
    }

    @Override
    public final void run() {
    }
}
