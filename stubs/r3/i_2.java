// Stand-in for a Play services app-set-ID client (not served; dead code): b is the fallback client.
package r3;

import x3.m_2;

public abstract class i_2 {
    public Client b;

    public interface Client {
        m_2 a();
    }
}
