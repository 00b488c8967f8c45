// Stand-in for WorkManager's ConstraintListener (not served).
package constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
