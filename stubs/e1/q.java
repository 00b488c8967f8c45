// Stand-in for RecyclerView's GapWorker.Task (package-private there).
package e1;

public final class q {
    /** immediate. */
    public boolean a;
    /** viewVelocity. */
    public int b;
    /** distanceToItem. */
    public int c;
    /** view. */
    public Object d;
}
