package app.base;

import a.l.k;
import a.l.p;
import a.l.q;

import c.m.c.i;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value set on it to an observer only once.
 */
public final class SingleLiveEvent<T> extends p<T> {
    /**
     * One flag is shared by every observer wrapped in a, so only the first of them to run after b
     * receives each value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(k owner, final q<? super T> observer) {
        // A null owner or observer fails here with an exception, before anything is registered.
        if (owner == null) {
            i.a("owner");
            throw null;
        }
        if (observer == null) {
            i.a("observer");
            throw null;
        }

        // Forward a value only if it has not been delivered yet
        super.a(owner, new q<T>() {
            @Override
            public final void a(T t) {
                // Clearing the flag here means a second observer, or a repeat call with the same
                // value, gets nothing until b sets it again.
                if (pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void b(T value) {
        // The flag must be set before super.b so that a wrapper run during that call sees it as
        // true.
        pending.set(true);
        super.b(value);
    }
}
