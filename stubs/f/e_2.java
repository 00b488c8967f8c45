// Stand-in for an unidentified library type (dead code).
package f;

public final class e_2 {
}
