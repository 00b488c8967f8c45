// Stand-in for the Play services task cancel listener (not served); no member is called.
package app.tasks;

public interface CancelListener {
}
