// Shrunken name of the image cropper's contract input (com.canhub.cropper.CropImageContractOptions):
// the image and its options, handed on to the real input.
package crop;

import android.net.Uri;

import com.canhub.cropper.CropImageContractOptions;

public final class CropRequest {
    public final Uri uri;
    public final CropOptions options;

    public CropRequest(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }

    public CropImageContractOptions toContractOptions() {
        return new CropImageContractOptions(uri, options.toCropImageOptions());
    }
}
