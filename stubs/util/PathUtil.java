// The shrinker's outlined StringBuilder chain: appends two parts and returns the text.
package util;

public final class PathUtil {
    public static String buildPath(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
