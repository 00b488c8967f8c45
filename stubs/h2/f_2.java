// Stand-in for the Mobile Ads SDK's AdRequest (not served): holds nothing.
package h2;

public final class f_2 {
    public f_2(e_2 builder) {
    }
}
