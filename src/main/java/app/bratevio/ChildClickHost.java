package app.bratevio;

/**
 * Marks the layout that tracks clicks on its image rows.
 */
public interface ChildClickHost {
}
