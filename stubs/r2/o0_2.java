// The shrinker's outlined API 26 call: a one-shot vibration of 1000 ms (the pre-26 branch's length).
package r2;

import android.os.VibrationEffect;

public final class o0_2 {
    public static VibrationEffect e() {
        return VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
