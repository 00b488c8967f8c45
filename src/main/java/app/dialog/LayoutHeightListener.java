/*
 * Copies the screen image's height into textSizeBase on every layout pass and, on the first pass
 * only, queues the fragment's ActionTask steps 12 and 13 on the counter text and name edit views.
 */
package app.dialog;

import android.view.ViewTreeObserver;

/**
 * 命令模式：处理 onGlobalLayout 回调。
 * 负责把 screenImageHeight 设为 screenImage 当前高度，并仅在首次（用 spareFlag 控制）投递初始化任务。
 */
public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PrimaryFragment target;

    public LayoutHeightListener(PrimaryFragment target) {
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        target.textSizeBase = target.screenImage.getHeight();

        if (target.spareFlag) return;
        target.spareFlag = true;

        // 以下为首次布局完成后的初始化动作
        target.counterText.post(new ActionTask(target, 12));
        target.zikrNameEdit.post(new ActionTask(target, 13));
    }
}
