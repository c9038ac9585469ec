/*
 * Wraps Google Maps UI settings in the package's UiSettings interface.
 */
@file:JvmName("UiSettingsKt")

package gr.xe.androidx.maps

fun com.google.android.gms.maps.UiSettings.toXE(): UiSettings =
    UiSettingsImpl(this)
