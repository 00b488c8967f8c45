// Stand-in for the Mobile Ads SDK's initialization-complete listener (not served).
package h2;

public interface InitCompleteListener {
    /** Called once initialization has completed, with the status from o2.j2_2.b(). */
    void a(Object status);
}
