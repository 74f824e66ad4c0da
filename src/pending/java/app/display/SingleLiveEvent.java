package app.display;

import android.util.Log;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends t_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void k(T value) {
        // Marked pending before the value is passed on, so the wrapped observer accepts it.
        pending.set(true);
        super.k(value);
    }

    @Override
    public final void l(T value) {
        pending.set(true);
        super.l(value);
    }

    public final void observe(n_2 owner, final u_2<T> observer) {
        if (e()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every wrapper shares one pending flag, so with several observers only the first to run
        // receives each value.
        f(owner, new u_2<T>() {
            @Override
            public final void f(T t) {
                // deliver each pending value only once
                if (pending.compareAndSet(true, false)) {
                    observer.f(t);
                }
            }
        });
    }
}
