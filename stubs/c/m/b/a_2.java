package c.m.b;

/**
 * Stand-in for kotlin's Function0 under its shrunk name.
 */
public interface a_2 {
    /** invoke */
    Object a();
}
