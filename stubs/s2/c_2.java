// Stand-in for an unidentified ads SDK interface (not served); no member is called.
package s2;

public interface c_2 {
}
