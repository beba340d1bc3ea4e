package c.m.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin's Intrinsics under its shrunk name; it hands on to kotlin.jvm.internal.
 */
public final class i {
    /** Throws for the parameter of this name, which is null. */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** Checks that the value of the given expression is not null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
