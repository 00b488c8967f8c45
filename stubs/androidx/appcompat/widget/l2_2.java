// Stand-in for appcompat's MenuItemHoverListener, under its second name.
package androidx.appcompat.widget;

public interface l2_2 extends q1_2 {
}
