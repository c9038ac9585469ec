/*
 * Supplies one shared provider; deviceType joins the brand and model from android.os.Build on each
 * call.
 */
@file:JvmName("SessionValuesProviderKt")

package gr.xe.shared.mobileapi.session

import android.os.Build

val sessionValuesProvider = SessionValuesProvider(
    phoneUuid = { "" },
    deviceType = { "${Build.BRAND} ${Build.MODEL}" },
    appId = { "HECLASSIFIED-2.00" },
    registrationId = { null }
)
