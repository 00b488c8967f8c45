// Stand-in for the image cropper's crop contract (shrunken name; the int is the shrinker's merge
// id): starts crop.CropActivity and gives back the cropped image's Uri, or null.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import crop.CropActivity;
import crop.CropRequest;

public final class OpenFileContract extends ActivityResultContract<CropRequest, Uri> {
    public OpenFileContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, CropRequest request) {
        Intent intent = new Intent(context, CropActivity.class).setData(request.uri)
                .putExtra("outputUri", request.options.outputUri)
                .putExtra("aspectX", request.options.aspectX)
                .putExtra("aspectY", request.options.aspectY)
                .putExtra("outputFormat", request.options.outputFormat.name());
        if (request.options.cropRect != null) {
            intent.putExtra("cropRect", request.options.cropRect);
        }
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
