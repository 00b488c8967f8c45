// Stand-in for a Play services connection listener interface (not served; dead code).
package i3;

public interface c_2 extends h3.h_2 {
}
