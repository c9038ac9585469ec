/*
 * Shared default provider: the device type is Build.BRAND and Build.MODEL joined by a space, and
 * registrationId yields null.
 */
@file:JvmName("SessionValuesProviderKt")

package gr.xe.shared.data.mobileapi.session

import android.os.Build

val sessionValuesProvider: SessionValuesProvider = SessionValuesProvider(
    { "" },
    { Build.BRAND + " " + Build.MODEL },
    { "YOUR_APP_ID" },
    { null },
)
