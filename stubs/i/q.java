// Stand-in for appcompat's MenuItemImpl (its constructor is package-private there).
package i;

public final class q {
}
