package app.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData that hands each value set on it to an observer only once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * One flag is shared by every observer wrapped in observe, so only the first of them to run after setValue
     * receives each value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // A null owner or observer fails here with an exception, before anything is registered.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Forward a value only if it has not been delivered yet
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // Clearing the flag here means a second observer, or a repeat call with the same
                // value, gets nothing until setValue sets it again.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue so that a wrapper run during that call sees it as
        // true.
        pending.set(true);
        super.setValue(value);
    }
}
