// Shrunken name of a merged class: its static n(db) is androidx.room.util.DBUtil.dropFtsSyncTriggers,
// and base.BaseSession extends it through the int constructor (the merge id).
package p3;

import androidx.room.util.DBUtil;

public class h_2 {
    public h_2(int kind) {
    }

    public static void n(k1.b_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}
