// Stand-in for an ads SDK component parameter type (not served; dead provider graph).
package o2;

public final class ComponentParams {
}
