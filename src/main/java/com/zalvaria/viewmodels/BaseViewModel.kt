/*
 * Gives view models a shared base that reads colors, drawables, strings and dimensions through the
 * application context, and carries two observable channels: a progress-bar toggle and an error
 * message. Both channels are filled with postValue, so subclasses can call the setters from any
 * thread and observers receive the value on the main thread.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.dao.ProfileRepository

import app.events.OnceEvent

import app.display.SingleLiveEvent

/*******************************************************************************
 * The base ViewModel
 * 1. View model, which has access to the application
 *
 */

open class BaseViewModel : AndroidViewModel {

    private var repository: ProfileRepository? = null

    /**
     * constructor which will create a ViewModel instance
     */
    constructor(application: Application) : super(application)
    /**
     * The application parameter is nullable in the signature, but the !! means a null argument
     * throws NullPointerException before the view model is built.
     */
    constructor(application: Application?, repository: ProfileRepository?) : super(application!!) {
        this.repository = repository
    }

    val customProgressBar = MutableLiveData<OnceEvent<Boolean>>()

    private val errorData = SingleLiveEvent<String>()
    val errorLiveData: SingleLiveEvent<String>
        get() = errorData

    /**
     * Get resources
     */
    val resources: Resources
        get() = getApplication<Application>().resources

    /**
     * Get color
     */
    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(getApplication(), resId)
    }

    /**
     * Get drawable
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(
            getApplication(),
            resId
        )
    }

    /**
     * Get string
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    /**
     * Get string
     */
    fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Get dimension
     */
    @Dimension
    fun getDimen(@DimenRes id: Int): Float {
        // Returns the dimension already converted to pixels for the current display metrics, as a
        // float; for example, 8dp at density 2.0 gives 16.0.
        return resources.getDimension(id)
    }

    /**
     * To show or hide the custom progress bar
     */
    fun setCustomProgressBar(show: Boolean = false) {
        // Calling with no argument posts false, which hides the bar. If several posts land before
        // the main thread dispatches, LiveData delivers only the last one.
        customProgressBar.postValue(OnceEvent(show))
    }

    /**
     * Post a message to the error LiveData
     */
    fun setErrorLiveData(message: String?) {
        errorLiveData.postValue(message)
    }

}
