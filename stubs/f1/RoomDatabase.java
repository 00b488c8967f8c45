// Shrunken name of androidx.room.RoomDatabase: one more name of f1.x_2.
package f1;

public abstract class RoomDatabase extends x_2 {
}
