// Stand-in for androidx.lifecycle CreationExtras (its map is internal there).
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();
}
