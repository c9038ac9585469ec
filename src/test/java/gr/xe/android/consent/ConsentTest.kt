/*
 * Robolectric tests of the consent and analytics paths. AnalyticsRecorder shadows
 * FirebaseAnalytics, and instrumentedPackages lets Robolectric apply that shadow to the Firebase
 * package. The app's calls are then kept in the recorder's companion object, not sent anywhere.
 * Dialogs are answered through ShadowAlertDialog, and the main looper is idled after each answer.
 * The tests then compare what reached the recorder.
 */
package gr.xe.android.consent

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue.DENIED
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue.GRANTED
import gr.xe.android.XeApplication
import gr.xe.android.analytics.logEvent
import gr.xe.android.home.view.MainActivity
import gr.xe.android.testing.FakeAndroidKeyStore
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import scale.UsRegulationHandler

/**
 * The CMP started by the application asks on the first screen and again when called, and
 * each answer reaches Firebase Analytics;
 * the CMP's US regulation handler built from the vendored internals;
 * button presses reach Firebase Analytics.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ConsentTest.AnalyticsRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class ConsentTest {
    private val app = ApplicationProvider.getApplicationContext<XeApplication>()

    /**
     * Builds the map expected when every one of the four consent types has the same status.
     */
    private fun all(status: ConsentStatus) = listOf(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE,
        ConsentType.AD_USER_DATA, ConsentType.AD_PERSONALIZATION).associateWith { status }

    /**
     * Clicks the given button of the newest alert dialog, then idles the main looper so that the
     * callbacks it posts run before the assertions.
     */
    private fun answer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLauncherScreenAsksAtStartAndTheProfileCanAskAgain() {
        FakeAndroidKeyStore.install()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // Refusing on the first screen denies all four types.
        answer(BUTTON_NEGATIVE)
        assertEquals(all(ConsentStatus.DENIED), AnalyticsRecorder.consent)

        // what the profile's "consent" row calls
        ChoiceCmp.forceDisplayUI(main)
        answer(BUTTON_POSITIVE)
        assertEquals(all(ConsentStatus.GRANTED), AnalyticsRecorder.consent)
    }

    @Test
    fun eachGoogleConsentGoesToTheFirebaseTypeOfItsNameAndAdStorageSwitchesCollection() {
        // The callback is the one registered when the application started. The double-bang fails
        // the test if none was registered.
        val callback = ChoiceCmp.callback!!

        // The four arguments land on AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA and
        // AD_PERSONALIZATION in that order, as the expected map shows.
        callback.onGoogleBasicConsentChange(GoogleBasicConsents(GRANTED, DENIED, GRANTED, DENIED))
        assertEquals(
            mapOf(ConsentType.AD_STORAGE to ConsentStatus.GRANTED, ConsentType.ANALYTICS_STORAGE to ConsentStatus.DENIED,
                ConsentType.AD_USER_DATA to ConsentStatus.GRANTED, ConsentType.AD_PERSONALIZATION to ConsentStatus.DENIED),
            AnalyticsRecorder.consent,
        )
        assertEquals(true, AnalyticsRecorder.collectionEnabled)

        callback.onGoogleBasicConsentChange(GoogleBasicConsents(DENIED, GRANTED, DENIED, GRANTED))
        assertEquals(
            mapOf(ConsentType.AD_STORAGE to ConsentStatus.DENIED, ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_USER_DATA to ConsentStatus.DENIED, ConsentType.AD_PERSONALIZATION to ConsentStatus.GRANTED),
            AnalyticsRecorder.consent,
        )
        // Collection follows AD_STORAGE alone. It turns off here even though ANALYTICS_STORAGE is
        // granted.
        assertEquals(false, AnalyticsRecorder.collectionEnabled)
    }

    @Test
    fun usRegulationDataGoesToTheCmpCallbackAndItsAbsenceIsReportedAsASavingError() {
        val calls = mutableListOf<Pair<String, Any?>>()
        // A dynamic proxy records the name of every callback method called, together with its
        // single argument, or null when it has none.
        val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChoiceCmpCallback::class.java)) { _, method, args ->
            calls += method.name to args?.single()
            null
        } as ChoiceCmpCallback
        // Registers the recording proxy as the CMP callback, so the handlers below report to it.
        ChoiceCmp.startChoice(app, app.packageName, "config", recorder, ChoiceStyle.Builder().build())
        val data = USRegulationData()

        UsRegulationHandler(data)
        // A handler built with data reports that data. One built with null reports
        // ERROR_WHILE_SAVING_CONSENT instead.
        UsRegulationHandler(null)

        // The first recorded call is dropped. The two after it are checked in the order the
        // handlers were built.
        assertEquals(listOf("onReceiveUSRegulationsConsent" to data, "onCmpError" to ChoiceError.ERROR_WHILE_SAVING_CONSENT), calls.drop(1))
    }

    @Test
    fun aButtonPressIsLoggedUnderOneEventNameWithItsScreenCategoryActionAndLabel() {
        // The arguments go into the bundle under Screen, Category, Action and Label. The null
        // action reads back as null.
        app.logEvent("Profile", "Account", null, "Faqs")
        val (name, params) = AnalyticsRecorder.events.last()
        assertEquals("button_press", name)
        assertEquals(listOf("Profile", "Account", null, "Faqs"), listOf("Screen", "Category", "Action", "Label").map { params?.getString(it) })
    }

    /** Keeps what the app last gave Firebase Analytics (the measurement service does not run under Robolectric). */
    @Implements(FirebaseAnalytics::class)
    class AnalyticsRecorder {
        @Implementation
        fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
            // toMap stores a copy, so later changes to the caller's map do not alter what was
            // recorded.
            consent = consentSettings.toMap()
        }

        @Implementation
        fun setAnalyticsCollectionEnabled(enabled: Boolean) {
            collectionEnabled = enabled
        }

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            /**
             * The recorder's state lives in the companion object, so it is shared by all tests and
             * never cleared. Tests therefore read the latest value or the last event.
             */
            val events = mutableListOf<Pair<String, Bundle?>>()
            var consent: Map<ConsentType, ConsentStatus>? = null
            var collectionEnabled: Boolean? = null
        }
    }
}
