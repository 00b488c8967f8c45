/*
 * Sets the fragment's loadingBar (kind 0) or loadingText (other kinds) to a stored visibility, so
 * the change can be posted and run later.
 */
package app.dialog;

/**
 * 命令模式：将 loadingBar/loadingText 的 setVisibility 调用封装成可延迟执行的命令。
 */
public final class VisibilityRunnable implements Runnable {

    /** 0 = loadingBar 操作组；其他 = loadingText 操作组 */
    public final int kind;
    public final PrimaryFragment target;
    public final int value;

    /**
     * value comes before kind here. It is passed straight to setVisibility, so it must be a View
     * visibility constant.
     */
    public VisibilityRunnable(PrimaryFragment target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 0) {
            target.loadingBar.setVisibility(value);
        } else {
            target.loadingText.setVisibility(value);
        }
    }
}
