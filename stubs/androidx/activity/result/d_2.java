// Shrunken name of androidx.activity.result.ActivityResultLauncher (a = launch).
package androidx.activity.result;

public abstract class d_2 extends ActivityResultLauncher<Object> {
    public final void a(Object input) {
        launch(input);
    }
}
