// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl30 (private there; dead code).
package j0;

public final class g1_2 {
}
