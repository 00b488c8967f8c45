// Shrunken name of androidx.appcompat.view.menu.MenuBuilder: hands on to the real class.
package i;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
