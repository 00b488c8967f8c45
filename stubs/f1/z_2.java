// Shrunken name of androidx.room.RoomOpenHelper.ValidationResult: the callers pass the message
// first, so the arguments are handed on swapped.
package f1;

public class z_2 extends androidx.room.RoomOpenHelper.ValidationResult {
    public z_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
