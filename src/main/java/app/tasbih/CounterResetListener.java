/*
 * Callback contract for code that must react when the saved counter is reset.
 */
package app.tasbih;

public interface CounterResetListener {
    void onCountReset();
}
