// Stand-in for the Play services task Continuation (not served; dead code).
package x3;

public interface a_2 {
    Object g(m_2 task);
}
