// Shrunken name of androidx.room.migration.Migration: hands on to the real class.
package g1;

public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
