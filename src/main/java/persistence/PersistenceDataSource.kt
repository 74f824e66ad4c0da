/*
 * Wraps one private SharedPreferences file. getInstance keeps a single store and replaces it when
 * it is called with a different application context. Most setters write at once with apply(), but
 * saveString only stages into a shared editor that saveChanges() commits. The typed getters turn a
 * missing key into an empty string or a default unit.
 */
package persistence

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences-backed session and settings store.
 */
class PersistenceDataSource private constructor(private val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("zalvaria_prefs", Context.MODE_PRIVATE)

    /**
     * Editor shared by successive saveString calls. It is null when nothing is staged, so the
     * first call opens an editor and later calls add to it.
     */
    private var pending: SharedPreferences.Editor? = null

    companion object {
        @Volatile
        private var instance: PersistenceDataSource? = null

        @JvmStatic
        /** One store per application. */
        fun getInstance(context: Context): PersistenceDataSource = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: PersistenceDataSource(context.applicationContext).also { instance = it }
        }
    }

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * An absent key gives null rather than false, so callers can tell a flag never set from one
     * set to false.
     */
    fun getBoolean(key: String): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** Stages a value; saveChanges() writes what is staged. */
    fun saveString(key: String, value: String) {
        pending = (pending ?: preferences.edit()).putString(key, value)
    }

    fun saveChanges() {
        pending?.apply()
        pending = null
    }

    /** The profile is no longer pending: it exists on the server. */
    fun clearPending() = putBoolean("is_created", true)

    fun clearData() = preferences.edit().clear().apply()

    fun getUserId(): String = getString("userId", "") ?: ""

    /**
     * Settings are keyed by the user id, so this is empty until userId is saved.
     */
    fun getSettingsKey(): String = getUserId()

    fun getMobileNumber(): String = getString("mobile", "") ?: ""

    fun getAccessToken(): String = getString("bearer_token", "") ?: ""

    fun getWatchName(): String = getString("device_name", "") ?: ""

    fun getMacAddress(): String = getString("mac_address", "") ?: ""

    fun setMacAddress(address: String) = putString("mac_address", address)

    /**
     * The unit getters fall back to C, cm, Kg and Km when nothing is saved.
     */
    val temperatureUnit: String get() = getString("temp_unit", "C") ?: "C"

    val heightUnit: String get() = getString("height_unit", "cm") ?: "cm"

    val weightUnit: String get() = getString("weight_unit", "Kg") ?: "Kg"

    val distanceUnit: String get() = getString("distance_unit", "Km") ?: "Km"
}
