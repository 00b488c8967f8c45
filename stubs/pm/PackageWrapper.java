// Stand-in for the Play services PackageManagerWrapper (not served): the context's package manager.
package pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context ctx) {
        context = ctx;
    }

    public static PackageWrapper of(Context ctx) {
        return new PackageWrapper(ctx);
    }

    public final PackageInfo getPackageInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
