// Stand-in for appcompat's CascadingMenuPopup (package-private there).
package i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class i_2 {
    /** mSubMenuHoverHandler. */
    public final Handler r = new Handler(Looper.getMainLooper());
    /** mShowingMenus. */
    public final ArrayList t = new ArrayList();
}
