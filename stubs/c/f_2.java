package c;

import c.m.b.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for kotlin's synchronized lazy under its shrunk name; it hands on to kotlin.LazyKt.
 */
public final class f_2 implements c_2 {
    private final Lazy<Object> lazy;

    public f_2(a_2 initializer) {
        this.lazy = LazyKt.lazy(initializer::a);
    }

    /** the value, made on the first call */
    public Object a() {
        return lazy.getValue();
    }
}
