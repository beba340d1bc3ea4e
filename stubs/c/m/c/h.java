package c.m.c;

import c.o.d_2;

/**
 * Stand-in for kotlin's FunctionReference under its shrunk name.
 */
public abstract class h {
    public h(int arity) {
    }

    /** the name */
    public abstract String d();

    /** the owner */
    public abstract d_2 e();

    /** the signature */
    public abstract String f();
}
