// Shrunken name of androidx.appcompat.app.AppCompatActivity, over the FragmentActivity name x_2.
package compat;

import androidx.fragment.app.x_2;

public class BigPictureLegacy extends x_2 {
}
