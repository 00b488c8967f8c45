/*
 * Abstract base that always passes 0 to the p3.h_2 constructor.
 */
package base;

import p3.h_2;

public abstract class BaseSession extends h_2 {
    protected BaseSession() {
        super((int) 0);
    }
}
