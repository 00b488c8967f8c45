// Stand-in for the Mobile Ads SDK's AdListener (not served).
package h2;

public abstract class b_2 {
    /** onAdFailedToLoad. */
    public void b(l_2 error) {
    }

    /** onAdClicked. */
    public void o() {
    }
}
