// Shrunken name of a merged class: base.BaseSession extends it through the int constructor (the
// merge id).
package p3;

public class h_2 {
    public h_2(int kind) {
    }
}
