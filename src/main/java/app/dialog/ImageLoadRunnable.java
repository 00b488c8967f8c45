/*
 * Builds image views for the dialog's tasbih entries and hands them to the UI, or hides the
 * auto-play stop button, depending on kind. For kind 0, run walks target.tasbihArray and resolves
 * each entry to a path through DhikrUtils.getImageFilePath. It creates a full-width ImageView for
 * every file that exists, then posts the list to the host activity as a CountAndImagesRunnable of
 * kind 2. Any other kind only sets autoPlayStopButton to GONE.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;

import app.tasbih.DhikrUtils;

/**
 * 命令模式：封装 ChildCounterDialog 的后台图片加载等动作，根据 kind 分发到不同行为。
 */
public final class ImageLoadRunnable implements Runnable {

    /** 0 = 加载图片视图；其他 = 隐藏 autoPlayStopButton */
    public final int kind;
    public final ChildCounterDialog target;

    public ImageLoadRunnable(ChildCounterDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ArrayList<ImageView> images = new ArrayList<>();
                int i = 0;
                Activity activity;
                while (true) {
                    // The length and host are read again on every pass. With an empty array the
                    // loop breaks at once, but activity is already set, so an empty list is still
                    // posted.
                    int length = target.tasbihArray.length();
                    activity = target.host;
                    if (i >= length) {
                        break;
                    }
                    // Any exception while handling one entry is swallowed, so only that entry is
                    // dropped and i still advances below.
                    try {
                        String path = DhikrUtils.getImageFilePath(activity, target.tasbihArray.getString(i));
                        if (new File(path).exists()) {
                            ImageView imageView = new ImageView(target.getContext());
                            imageView.setDrawingCacheEnabled(true);
                            imageView.setAdjustViewBounds(true);
                            imageView.setImageDrawable(Drawable.createFromPath(path));
                            // MATCH_PARENT width and WRAP_CONTENT height, together with
                            // setAdjustViewBounds above, let each image fill the row width and
                            // take the height its aspect ratio gives. Zero margin and padding let
                            // the images stack without gaps.
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(params.width,
                                    params.height);
                            marginParams.setMargins(0, 0, 0, 0);
                            imageView.setPadding(0, 0, 0, 0);
                            imageView.setLayoutParams(marginParams);
                            images.add(imageView);
                        }
                    } catch (Exception e) {
                    }
                    i++;
                }
                // hand the loaded views to the UI thread
                if (activity != null) {
                    activity.runOnUiThread(new CountAndImagesRunnable(target, 2, images));
                }
                break;
            }
            default:
                target.autoPlayStopButton.setVisibility(View.GONE);
                break;
        }
    }
}
