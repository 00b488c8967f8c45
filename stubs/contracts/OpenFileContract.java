// Shrunken name of the image cropper's crop contract (the int is the shrinker's merge id): hands on
// to com.canhub.cropper.CropImageContract and gives back the cropped image's Uri, or null.
package contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageView;

import crop.CropRequest;

public final class OpenFileContract extends ActivityResultContract<CropRequest, Uri> {
    private final CropImageContract contract = new CropImageContract();

    public OpenFileContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, CropRequest request) {
        return contract.createIntent(context, request.toContractOptions());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        CropImageView.CropResult result = contract.parseResult(resultCode, intent);
        return result.isSuccessful() ? result.getUriContent() : null;
    }
}
