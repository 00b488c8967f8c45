// Stand-in for the shrinker's cast of an event listener whose type is lost (dead code).
package y0;

public final class PathUtil {
    public static Object cast(Object listener) {
        return listener;
    }

    public static Object z(Object listener) {
        return listener;
    }
}
