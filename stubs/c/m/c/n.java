package c.m.c;

import c.o.d_2;
import c.o.f_2;

/**
 * Stand-in for kotlin's Reflection under its shrunk name.
 */
public class n {
    public static final n a = new n();

    /** the declaration container of a class */
    public static d_2 a(Class<?> jClass) {
        return new d_2() {
        };
    }

    /** property1 */
    public f_2 a(l property) {
        return property;
    }
}
