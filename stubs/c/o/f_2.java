package c.o;

/**
 * Stand-in for kotlin's KProperty under its shrunk name.
 */
public interface f_2 {
}
