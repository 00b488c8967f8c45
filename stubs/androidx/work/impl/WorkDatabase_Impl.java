// Stand-in for WorkManager's generated database (not served): only SchemaDelegate's id-0 branch
// names it, for the members a, f and j that it has as an f1.x_2.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends f1.x_2 {
}
