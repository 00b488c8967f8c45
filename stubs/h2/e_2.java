// Stand-in for the Mobile Ads SDK's AdRequest.Builder (not served): holds nothing.
package h2;

public final class e_2 {
}
