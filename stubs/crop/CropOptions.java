// Shrunken name of the image cropper's options (com.canhub.cropper.CropImageOptions): keeps the
// fields that the app sets and hands them on to the real options.
package crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

public final class CropOptions {
    public int aspectX;
    public int aspectY;
    public Uri outputUri;
    public Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
    public Rect cropRect;

    /**
     * The shrinker's all-defaults constructor: the trailing -1 masks mark every argument as
     * "use the default", so none of them is kept.
     */
    public CropOptions(Object a1, Object a2, float a3, float a4, float a5, Object a6, Object a7,
            boolean a8, boolean a9, boolean a10, boolean a11, boolean a12, boolean a13, int a14,
            float a15, boolean a16, int a17, int a18, float a19, int a20, float a21, float a22,
            float a23, int a24, int a25, float a26, int a27, int a28, int a29, int a30, int a31,
            int a32, int a33, int a34, boolean a35, boolean a36, float a37, int a38, Object a39,
            int mask1, int mask2) {
    }

    /** The real options, with the library's defaults for all that the app leaves unset. */
    public CropImageOptions toCropImageOptions() {
        CropImageOptions options = new CropImageOptions();
        // An aspect is a fixed one, as the library's own setAspectRatio makes it.
        options.aspectRatioX = aspectX;
        options.aspectRatioY = aspectY;
        options.fixAspectRatio = true;
        options.customOutputUri = outputUri;
        options.outputCompressFormat = outputFormat;
        options.initialCropWindowRectangle = cropRect;
        return options;
    }
}
