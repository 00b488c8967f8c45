// Stand-in for Play services Tasks (not served; dead code).
package a4;

import x3.m_2;

public final class a_2 {
    /** forException(Exception). */
    public static m_2 p(Exception e) {
        m_2 task = new m_2();
        task.complete = true;
        task.exception = e;
        return task;
    }
}
