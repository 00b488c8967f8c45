// Stand-in for an unidentified library Thread (dead code): it does nothing.
package l2;

public final class c_2 extends Thread {
    public c_2(int kind, String value) {
    }
}
