// Shrunken name of ActivityResultContracts.GetContent (the int is the shrinker's merge id).
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContracts.GetContent {
    public b_2(int kind) {
    }
}
