// Stand-in for an unidentified library interface (dead code).
package d4;

public interface a_2 {
    boolean c(String value);
}
