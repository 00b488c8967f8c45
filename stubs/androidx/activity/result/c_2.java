// Shrunken name of androidx.activity.result.ActivityResultCallback (h = onActivityResult).
package androidx.activity.result;

public interface c_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
