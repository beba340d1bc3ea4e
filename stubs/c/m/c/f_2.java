package c.m.c;

/**
 * Stand-in for kotlin's DefaultConstructorMarker under its shrunk name.
 */
public final class f_2 {
}
