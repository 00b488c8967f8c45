// Stand-in for a merged library Runnable; kind 8: ConstraintTracker notifying its listeners.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.constraints.ConstraintTracker;

import constraints.ConstraintListener;

public final class j_2 implements Runnable {
    public final ConstraintTracker tracker;
    public final ArrayList listeners;

    /**
     * kind is ignored here, so every instance notifies the listeners, whereas the merged class
     * picks its work by kind.
     */
    public j_2(ConstraintTracker owner, int kind, ArrayList snapshot) {
        tracker = owner;
        listeners = snapshot;
    }

    @Override
    public final void run() {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
