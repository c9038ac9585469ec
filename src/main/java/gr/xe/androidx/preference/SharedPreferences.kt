/*
 * Readers of string preferences that return null or an empty string for a missing key.
 */
package gr.xe.androidx.preference

import android.content.SharedPreferences

/**
 * Null when the key is absent.
 */
fun SharedPreferences.getStringOrNull(key: String): String? = getString(key, null)

/**
 * An absent key gives "".
 */
fun SharedPreferences.getStringOrEmpty(key: String): String = getString(key, null) ?: ""
