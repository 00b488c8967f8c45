// Shrunken name of androidx.appcompat.app.AppCompatActivity.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class BigPictureLegacy extends AppCompatActivity {
}
