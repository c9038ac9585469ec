/*
 * Tests CreateSavedSearchViewModel in three ways. It calls the model directly against the local
 * server, checks its form rules with no network at all, and drives the Compose screen after an
 * old-platform sign-in. The first test validates the form, saves it with a token from
 * AccountRepository, and waits on the returned job while pumping the main looper. It then reads
 * the search back and deletes it. The form rules are seen only through LiveData values, which the
 * helper now() reads synchronously.
 */
package gr.xe.android.adactions.savedsearch

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchErrorState.TITLE_ERROR
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchResult
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationFrequency
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationMedium.EMAIL
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationMedium.MOBILE_PUSH
import gr.xe.android.adactions.savedsearch.viewmodel.isPremium
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.login.waitUntil
import gr.xe.android.premium.view.PremiumScreen
import gr.xe.android.property.PropertyScreens
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.testing.Screens
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchRepository
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Create a saved search on the old platform (title, frequency, media; premium frequencies), and the form's rules. */
@RunWith(AndroidJUnit4::class)
class CreateSavedSearchTest : LocalServerTest() {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * model. The empty SavedStateHandle means the model restores no earlier state.
     */
    private val viewModel = CreateSavedSearchViewModel(SavedStateHandle())

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs after every test, including a failed one.
     */
    @After
    fun settle() = Screens.settle()

    /**
     * Reads the current value at once: observeForever delivers an already set value immediately,
     * and the observer is then removed. The result is null when nothing has been set. LiveData
     * requires the main thread here, which is the test thread under Robolectric.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        removeObserver(observer)
        return value
    }

    @Test
    fun theFormSavesTheSearchOnTheServerWithItsTitleFrequencyAndMedia() {
        // Blocks for a real login on the local server. The same token is used to save the search,
        // read it back and delete it.
        val token = runBlocking { AccountRepository().login("nikos@example.com", "nikos-pass-2").token.accessToken }
        viewModel.onSelectedTitleChanged("Κολωνάκι έως 300.000")
        viewModel.onSelectedNotificationFrequencyChanged(SavedSearchNotificationFrequency.EVERY_THREE_DAYS)
        viewModel.onNotificationMediumChanged(EMAIL, true)
        // An empty error set below means the title, frequency and medium given above pass
        // validation.
        viewModel.verifySaveSearch()
        assertEquals(emptySet<Any>(), viewModel.errorStates.now())

        // onSaveClicked returns the job doing the save. Its results are posted through the main
        // looper, so the loop below idles that looper until the job completes.
        val job = viewModel.onSaveClicked(BusinessVertical.Property, token, FiltersMobileApi(itemType = "re_residence", priceMax = "300000"))
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(CreateSavedSearchResult.SAVED, viewModel.createSavedSearchResult.now())
        // single() fails when no saved search, or more than one, has this title. A copy left
        // behind by an earlier run that did not reach the delete would therefore fail this test.
        val saved = runBlocking { SavedSearchRepository().getSavedSearches(token, "property") }.single { it.name == "Κολωνάκι έως 300.000" }
        // EVERY_THREE_DAYS is stored on the server as notifyDays = 3, and EMAIL as the media type
        // "email".
        assertEquals(3, saved.notifyDays)
        assertEquals(listOf("email"), saved.mediaTypes)
        // Deleting the search keeps the next run's single() lookup unambiguous.
        runBlocking { SavedSearchRepository().deleteSavedSearch(saved.id!!) }
    }

    @Test
    fun mediaFollowTheFrequencyAndErrorsClearAsTheUserEdits() {
        // availability: instant offers e-mail and push, the day counts e-mail only, no notification nothing
        viewModel.onSelectedNotificationFrequencyChanged(SavedSearchNotificationFrequency.INSTANT)
        assertEquals(setOf(EMAIL, MOBILE_PUSH), viewModel.availableNotificationMedia.now())
        viewModel.onNotificationMediumChanged(MOBILE_PUSH, true)
        viewModel.onSelectedNotificationFrequencyChanged(SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS)
        assertEquals(setOf(EMAIL), viewModel.availableNotificationMedia.now())
        viewModel.onNotificationMediumChanged(MOBILE_PUSH, true)   // not offered here: ignored
        // Push was chosen under INSTANT, not under this frequency, and the ignored request added
        // nothing, so this frequency has no media selected.
        assertEquals(emptySet<Any>(), viewModel.selectedNotificationMedia.now())
        viewModel.onSelectedNotificationFrequencyChanged(SavedSearchNotificationFrequency.INSTANT)
        assertEquals(setOf(MOBILE_PUSH), viewModel.selectedNotificationMedia.now())   // each frequency keeps its own media

        // title and media errors: raised on save, each cleared by editing its own field
        viewModel.onNotificationMediumChanged(MOBILE_PUSH, false)
        // No title has been set in this test, and INSTANT now has no medium, so both errors are
        // raised.
        viewModel.verifySaveSearch()
        assertEquals(setOf(TITLE_ERROR, NOTIFICATION_MEDIA_ERROR), viewModel.errorStates.now())
        viewModel.onSelectedTitleChanged("Σπίτια")
        // Editing the title clears only the title error, without another call to verifySaveSearch.
        assertEquals(setOf(NOTIFICATION_MEDIA_ERROR), viewModel.errorStates.now())
        viewModel.onNotificationMediumChanged(EMAIL, true)
        assertEquals(emptySet<Any>(), viewModel.errorStates.now())
        // A title of only whitespace counts as missing, as the TITLE_ERROR below shows.
        viewModel.onSelectedTitleChanged(" ")
        viewModel.onSelectedNotificationFrequencyChanged(SavedSearchNotificationFrequency.NO_NOTIFICATION)
        viewModel.verifySaveSearch()
        assertEquals(setOf(TITLE_ERROR), viewModel.errorStates.now())   // no media needed without notifications

        // premium frequencies: only instant notifications are premium
        assertEquals(listOf(SavedSearchNotificationFrequency.INSTANT), SavedSearchNotificationFrequency.values().filter { it.isPremium() })
    }

    @Test
    fun instantAlertsSendANonPremiumUserToPremiumAndOfferAPremiumUserEMailAndPush() {
        // on another thread: the premium page's own request needs the main looper, which waitUntil keeps running
        fun signIn() {
            var login: OldPlatformLoginData? = null
            kotlin.concurrent.thread { login = runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials("nikos@example.com", "nikos-pass-2")) } }
            // Keeps the main looper running until the background login has assigned its result.
            waitUntil { login != null }
            // Stores the login the way the old platform keeps a signed-in user. The screen reads
            // that stored user.
            ApplicationProvider.getApplicationContext<android.app.Application>().updateOldPlatformLoggedInUser(login!!)
        }
        signIn()
        // Opens the create-saved-search screen through its navigation action, passing the property
        // vertical as an argument.
        val host = PropertyScreens.start(gr.xe.android.adactions.R.id.action_go_to_create_saved_search_screen, bundleOf("vertical" to BusinessVertical.Property))
        compose.onNodeWithText("Άμεσα").performClick()
        PropertyScreens.idle()
        // Choosing the instant frequency as a non-premium user navigates to PremiumScreen instead
        // of selecting it.
        assertTrue(host.current is PremiumScreen)

        LocalServer.setPremium("nikos@example.com")
        // Signs in again so that the stored login data is taken while the account is premium.
        signIn()
        LocalServer.setPremium("nikos@example.com", until = null)
        // Goes back from PremiumScreen to the form, and the same instant option is tapped again.
        host.navController.popBackStack()
        compose.onNodeWithText("Άμεσα").performClick()
        // The push medium is offered once the user counts as premium.
        compose.onNodeWithText("Ειδοποίηση στο κινητό").assertExists()
    }
}
