/*
 * Adds a bare Fragment that implements UserAccessHandler to a plain FragmentActivity and calls
 * launch on the saved search launcher while no user is signed in. Neither branch may run: the
 * launcher must start the login activity instead and report the search as not saved. A fragment
 * result carrying SAVED, set on the parent fragment manager, then has to reach the callback and
 * show the saved toast. The fake key store is installed first because the app's encrypted
 * preferences need an AndroidKeyStore provider.
 */
package gr.xe.android.savedsearch

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchResult
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.savedsearch.view.newAndOldPlatformSavedSearchLauncher
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.data.verticals.BusinessVertical
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating a saved search as the results screens start it: save search sends a logged-out user to sign in; the form's result reaches the screen. */
@RunWith(AndroidJUnit4::class)
class SavedSearchLauncherTest {
    /**
     * The init block runs before any test method, so the provider exists before the activity and
     * fragment are built.
     */
    init { FakeAndroidKeyStore.install() }

    class ResultsScreen : Fragment(), UserAccessHandler {
        override val vertical = BusinessVertical.Property
        val isSaved = mutableListOf<Boolean>()
        /**
         * Each result the launcher reports is appended in order, so the test can check the whole
         * sequence.
         */
        val launcher by newAndOldPlatformSavedSearchLauncher { isSaved += it }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(requireContext())
    }

    @Test
    fun saveSearchAsksALoggedOutUserToSignInAndTheCreatedSearchIsReportedBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ResultsScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        var openedForm = 0
        // The new-platform branch throws if it is called, and the counter shows that the
        // old-platform form was not opened either.
        screen.launcher.launch(ifUsingNewPlatform = { error("flag ad_actions is off") }, ifUsingOldPlatform = { openedForm++ })
        assertEquals(0, openedForm)
        assertTrue(shadowOf(activity).nextStartedActivityForResult.intent.component!!.className.contains("Login"))

        // Stands in for the create form finishing: the request key and the bundle key are the ones
        // the launcher reads its result from.
        screen.parentFragmentManager.setFragmentResult("createSavedSearchResult", bundleOf("createSavedSearchResult" to CreateSavedSearchResult.SAVED))
        // Fragment results are delivered on the main looper, so it is idled before the callback
        // and the toast are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), screen.isSaved)   // not saved while logged out, then saved
        assertEquals("Η αναζήτηση αποθηκεύτηκε", ShadowToast.getTextOfLatestToast())
    }
}
