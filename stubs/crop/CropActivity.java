// Stand-in for the image cropper's crop screen (not run here): crops the image to the given
// rectangle, or else to the largest centred area of the given aspect, and writes it to the
// output Uri. There is no interactive crop window.
package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public final class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra("outputUri");
        try (InputStream in = getContentResolver().openInputStream(request.getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            Rect rect = request.getParcelableExtra("cropRect");
            if (rect == null || rect.isEmpty()) {
                int aspectX = Math.max(1, request.getIntExtra("aspectX", 1));
                int aspectY = Math.max(1, request.getIntExtra("aspectY", 1));
                int width = Math.min(source.getWidth(), source.getHeight() * aspectX / aspectY);
                int height = width * aspectY / aspectX;
                int left = (source.getWidth() - width) / 2;
                int top = (source.getHeight() - height) / 2;
                rect = new Rect(left, top, left + width, top + height);
            }
            Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.valueOf(request.getStringExtra("outputFormat")), 100, out);
            }
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
