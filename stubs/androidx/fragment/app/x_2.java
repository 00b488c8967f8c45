// Shrunken name of androidx.fragment.app.FragmentActivity; it extends AppCompatActivity (itself a
// FragmentActivity) so that the app's AppCompat activity can be one.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class x_2 extends AppCompatActivity {
}
