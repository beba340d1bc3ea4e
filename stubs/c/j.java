package c;

/**
 * Stand-in for kotlin's _Assertions under its shrunk name.
 */
public final class j {
    /** ENABLED */
    public static final boolean a = kotlin._Assertions.ENABLED;
}
