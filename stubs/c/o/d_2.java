package c.o;

/**
 * Stand-in for kotlin's KDeclarationContainer under its shrunk name.
 */
public interface d_2 {
}
