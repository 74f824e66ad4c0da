/*
 * LiveData whose pending flag lets each set or posted value reach an observer at most once. A
 * value is therefore not replayed when an observer re-subscribes.
 */
package app.display;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * This one flag is shared by every wrapped observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @Override
    public final void postValue(T value) {
        // The flag is set now, while the value reaches observers later on the main thread.
        pending.set(true);
        super.postValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // The wrapper is what gets registered, not the observer passed in.
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // deliver each pending value only once
                if (pending.compareAndSet(true, false)) {
                    // With several observers, only the first one to run wins the compareAndSet and
                    // receives the value; the rest see false.
                    observer.onChanged(t);
                }
            }
        });
    }
}
