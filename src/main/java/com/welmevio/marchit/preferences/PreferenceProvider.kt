package com.welmevio.marchit.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Name of the SharedPreferences file; changing this value leaves anything already saved under the
 * old name unreadable.
 */
private const val PREFERENCES_NAME = "mArchit"

/**
 * Reads and writes the app's values in the SharedPreferences file named PREFERENCES_NAME.
 */
class PreferenceProvider(context: Context) {

    private val appContext = context.applicationContext

    private val preference: SharedPreferences
        get() = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun savedInPreference(key: String, value: String) {
        preference.edit().putString(key, value).apply()
    }

    /**
     * Null when nothing is stored under key.
     */
    fun getValueByPreference(key: String): String? = preference.getString(key, null)

    fun saveIntToSF(key: String, value: Int) {
        preference.edit().putInt(key, value).apply()
    }

    /**
     * 0 when nothing is stored under key.
     */
    fun getIntToSF(key: String): Int = preference.getInt(key, 0)

    fun saveBooleanToSF(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }

    /**
     * false when nothing is stored under key.
     */
    fun getBooleanToSF(key: String): Boolean = preference.getBoolean(key, false)

    fun removeFromSF(key: String) {
        preference.edit().remove(key).apply()
    }
}
