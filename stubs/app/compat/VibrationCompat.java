// The shrinker's outlined API 26 call: a one-shot vibration of 150 ms (the pre-26 branch's length).
package app.compat;

import android.os.VibrationEffect;

public final class VibrationCompat {
    public static VibrationEffect defaultEffect() {
        return VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
