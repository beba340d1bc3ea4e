package c.m.c;

import c.o.d_2;
import c.o.f_2;

/**
 * Stand-in for kotlin's PropertyReference1Impl under its shrunk name.
 */
public class l implements f_2 {
    public l(d_2 owner, String name, String signature) {
    }
}
