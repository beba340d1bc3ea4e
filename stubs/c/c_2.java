package c;

/**
 * Stand-in for kotlin's Lazy under its shrunk name.
 */
public interface c_2 {
}
