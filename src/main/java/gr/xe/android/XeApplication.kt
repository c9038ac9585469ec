/*
 * Prepares process-wide services when the app process starts: Firebase, App Check, analytics,
 * remote config, Volley, the saved-search notification channel, push-token handling, the
 * installation id, mobile API session and OAuth providers, OpenTelemetry tracing and the InMobi
 * consent prompt. onCreate runs these steps in one fixed order. The push token is written into the
 * stored registration ID, a preferences observer sends it on change, and the session provider
 * reads that same stored ID through a lambda. Consent callbacks are delegated to
 * DefaultChoiceCmpCallback, so the application object itself serves as the callback.
 */
package gr.xe.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.content.Context
import android.os.Build.FINGERPRINT
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.data.model.ChoiceColor
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.data.model.ThemeMode

import dagger.hilt.android.HiltAndroidApp

import gr.xe.android.XeApplication.Companion.NotificationChannelId.SAVED_SEARCH
import gr.xe.android.appcheck.initAppCheck
import gr.xe.android.consent.DefaultChoiceCmpCallback
import gr.xe.android.login.mobilepushtoken.sendMobilePushToken
import gr.xe.android.login.oauth.setOAuthAccessTokenProvider
import gr.xe.android.opentelemetry.ktor.AndroidOpenTelemetryTracingPluginConfig
import gr.xe.android.preference.Installation
import gr.xe.android.preference.MobilePushTokenSharedPreferencesObserver
import gr.xe.android.preference.onMobilePushTokenChanged
import gr.xe.android.preference.registrationID
import gr.xe.androidx.analytics.getAnalytics
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.messaging.getPushToken
import gr.xe.shared.data.mobileapi.session.sessionValuesProvider
import gr.xe.shared.data.opentelemetry.OpenTelemetryCollector
import gr.xe.shared.data.opentelemetry.httpclientplugin.openTelemetryTracingPluginConfig

import norlavia.xe.managers.initVolley

/**
 * One hour, 60 × 60 = 3600 seconds, used as the minimum interval between remote config fetches.
 */
const val FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS = 60L * 60L

// No Gradle plugin rewrites the superclass here, so the class names Hilt's generated base itself.
@HiltAndroidApp(Application::class)
class XeApplication : Hilt_XeApplication(), ChoiceCmpCallback by DefaultChoiceCmpCallback() {
    /**
     * Held in a field so the same observer instance stays reachable for the whole life of the
     * application after it is registered in onCreate.
     */
    private val mobilePushTokenObserver = MobilePushTokenSharedPreferencesObserver {
        sendMobilePushToken()
    }

    public override fun onCreate() {
        // Must come first, because Hilt's generated base performs the application's injection
        // here.
        super.onCreate()

        // The default FirebaseApp from res/values/google_services.xml; on a device FirebaseInitProvider has made it already
        FirebaseApp.initializeApp(this)
        // Runs after initializeApp so the default FirebaseApp exists for this and the later
        // Firebase steps.
        initAppCheck()
        initAnalytics()
        initRemoteConfig()
        initVolley(this)
        createNotificationChannels()
        // Registered before storePushNotificationToken so that later changes to the stored token
        // also lead to sendMobilePushToken.
        onMobilePushTokenChanged(mobilePushTokenObserver)
        storePushNotificationToken()
        Installation.createId(this)
        // Comes after Installation.createId, so the phone UUID lambda reads an id that has already
        // been created.
        setMobileApiSessionValuesProvider()
        setOAuthAccessTokenProvider()
        initOpenTelemetry()
        initInMobiCMP()
    }

    private fun createNotificationChannels() {
        // Channels exist only from API 26; on older devices nothing is created.
        if (SDK_INT >= O) {
            // Creating a channel whose id already exists only updates its name and description, so
            // doing this on every start is allowed.
            NotificationChannel(
                SAVED_SEARCH.id,
                getString(R.string.notification_channel_saved_search),
                IMPORTANCE_HIGH
            ).apply {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(this)
            }
        }
    }

    private fun initAnalytics() {
        // Called only for its side effect; the returned instance is discarded.
        getAnalytics(this)
    }

    private fun initInMobiCMP() {
        val PACKAGE_NAME = packageName
        val ConfigId = "your CMP ConfigId"
        val style = ChoiceStyle.Builder()
            .setThemeMode(ThemeMode.LIGHT)
            .setLightModeColors(ChoiceColor().apply {
                buttonBackgroundColor = getColorCompat(R.color.consent_primary_button_background_color)
                linkTextColor = getColorCompat(R.color.consent_primary_button_background_color)
                bodyTextColor = getColorCompat(R.color.consent_body_text_color)
                toggleActiveColor = getColorCompat(R.color.consent_primary_button_background_color)
                toggleInactiveColor = getColorCompat(R.color.consent_toggle_button_inactive_color)
            })
            .build()
        // The application is passed twice: as the context and as the ChoiceCmpCallback implemented
        // through delegation.
        ChoiceCmp.startChoice(this, PACKAGE_NAME, ConfigId, this, style)
    }

    private fun initOpenTelemetry() {
        // Sets a shared top-level config that the HTTP client tracing plugin reads; the version
        // comes from the installed package's versionName.
        openTelemetryTracingPluginConfig = (
            AndroidOpenTelemetryTracingPluginConfig(
                collectorIpAddress = OpenTelemetryCollector.baseUrl,
                appVersion = this.packageManager.getPackageInfo(packageName, 0).versionName
            )
        )
    }

    private fun initRemoteConfig() {
        // Remote config is not available under Robolectric
        if (FINGERPRINT == "robolectric") return

        // Settings, defaults and the first fetch are all started asynchronously and none is
        // awaited, so early reads may see only the XML defaults.
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS
                }
            )
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                // A real-time update has already been fetched when this runs; activate makes its
                // values the ones that are read.
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    Firebase.remoteConfig.activate()
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    /* ignored */
                }
            })
        }
    }

    private fun setMobileApiSessionValuesProvider() {
        sessionValuesProvider.apply {
            // Lambdas are read on each use, so the current installation id and registration ID are
            // used rather than values captured at startup.
            phoneUuid = { Installation.id }
            registrationId = { this@XeApplication.registrationID }
        }
    }

    private fun storePushNotificationToken() {
        getPushToken(this) {
            Log.d("Messaging", "push token $it")
            // A null token leaves the stored ID unchanged, but sendMobilePushToken still runs.
            it?.let { this.registrationID = it }
            sendMobilePushToken()
        }
    }

    companion object {
        /**
         * The id string is the system channel id; changing it creates a new channel instead of
         * renaming this one.
         */
        enum class NotificationChannelId(val id: String) {
            SAVED_SEARCH("savedsearchnotificationchannel")
        }
    }
}
