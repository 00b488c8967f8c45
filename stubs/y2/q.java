// Stand-in for an ads SDK response type (not served; dead code).
package y2;

public final class q {
}
