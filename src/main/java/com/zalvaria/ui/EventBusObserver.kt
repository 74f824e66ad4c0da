/*
 * Lifecycle observer whose two annotated methods run on each ON_RESUME and ON_PAUSE of any
 * lifecycle it is added to.
 */
package com.zalvaria.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EventBusObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerEventbus() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterEventbus() {
    }
}
