// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl29 (private there; dead code).
package j0;

public final class f1_2 {
}
