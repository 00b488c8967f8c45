// Stand-in for webkit's BoundaryInterfaceReflectionUtil (not served; dead code).
package t5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    /** castToSuppLibClass. */
    public static Object d(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class[]{type}, handler);
    }
}
