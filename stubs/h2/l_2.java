// Stand-in for the Mobile Ads SDK's LoadAdError (not served).
package h2;

public final class l_2 {
}
