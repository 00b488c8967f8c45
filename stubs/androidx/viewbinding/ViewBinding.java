// Stand-in for androidx.viewbinding (not served), which the image cropper's generated bindings
// implement: a binding gives its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
