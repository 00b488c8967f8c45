// Stand-in for Play services ApiException (not served; dead code): l.l is the status code.
package g3;

public class d_2 extends Exception {
    public final Status l;

    public d_2(int statusCode) {
        l = new Status(statusCode);
    }

    public static final class Status {
        public final int l;

        public Status(int statusCode) {
            l = statusCode;
        }
    }
}
