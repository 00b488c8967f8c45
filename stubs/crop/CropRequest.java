// Stand-in for the image cropper's contract input (shrunken name): the image and its options.
package crop;

import android.net.Uri;

public final class CropRequest {
    public final Uri uri;
    public final CropOptions options;

    public CropRequest(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
