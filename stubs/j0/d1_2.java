// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl20 (private there; dead code).
package j0;

public final class d1_2 {
}
