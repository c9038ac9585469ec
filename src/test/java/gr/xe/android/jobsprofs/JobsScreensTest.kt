package gr.xe.android.jobsprofs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.jobsprofs.JobsProfsScreens.current
import gr.xe.android.jobsprofs.JobsProfsScreens.nextStarted
import gr.xe.android.jobsprofs.JobsProfsScreens.waitFor
import gr.xe.android.testing.Screens
import gr.xe.android.jobsprofs.jobs.details.JobsAdDetailsActivity
import gr.xe.android.jobsprofs.jobs.results.JobsSearchResultsActivity
import gr.xe.android.jobsprofs.professionals.details.ProfessionalsAdDetailsActivity
import gr.xe.android.jobsprofs.professionals.filters.ProfessionalsFiltersScreen
import gr.xe.android.login.flow.createLoginIntentFor
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import norlavia.xe.LegacyTesting
import norlavia.xe.managers.CategoryManager
import gr.xe.shared.data.verticals.BusinessVertical
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The jobs and professionals screens as the app hosts them, against the local server. */
@RunWith(AndroidJUnit4::class)
class JobsScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun settle() = Screens.settle()

    /**
     * The results are ready once a known job is listed.
     */
    private fun jobsResults() = JobsProfsScreens.start(JobsSearchResultsActivity::class.java).also {
        compose.waitFor(hasText("Πολιτικός Μηχανικός", substring = true))
    }

    private fun jobsDetails() =
        JobsProfsScreens.start(JobsAdDetailsActivity::class.java, JobsProfsScreens.detailsLink("jobs_details", "4000002")).also {
            compose.waitFor(hasText("Λογιστής / Λογίστρια", substring = true))
        }

    /**
     * The professionals results are hosted by their navigation graph, not by an activity.
     */
    private fun professionalsResults() = JobsProfsScreens.host(R.navigation.professionals_navigation_graph).also {
        compose.waitFor(hasText("Electrician in Thessaloniki", substring = true))
    }

    private fun professionalsDetails() =
        JobsProfsScreens.start(ProfessionalsAdDetailsActivity::class.java, JobsProfsScreens.detailsLink("professionals_details", "5000002")).also {
            compose.waitFor(hasText("Μεσιτικές υπηρεσίες στην Αθήνα", substring = true))
        }

    /** Picks the filter row [row], then applies the filters from the button that counts their results. */
    private fun pick(row: String, apply: String) {
        compose.waitFor(hasText(row))
        compose.onNode(hasText(row)).performSemanticsAction(SemanticsActions.OnClick)   // below the fold: its click action
        compose.waitFor(hasText(apply))
        // The apply button's label is the result count, so it appears only once the count is
        // updated.
        compose.onNode(hasText(apply)).performClick()
    }

    /**
     * Taps the node with that content description, then runs the work the tap posted.
     */
    private fun click(description: String) {
        compose.onNode(hasContentDescription(description)).performClick()
        JobsProfsScreens.idle()
    }

    /** The results activity lists the jobs of the search. */
    @Test
    fun jobsResultsListTheJobs() {
        jobsResults()
        compose.waitFor(hasText("Software Developer (remote)", substring = true))
    }

    /** Keywords set in the filters narrow the results to the jobs that match them. */
    @Test
    fun jobsFiltersNarrowTheResults() {
        jobsResults()
        click("Φίλτρα")
        // The filters show a single text field, the keywords.
        compose.onNode(hasSetTextAction()).performTextInput("Λογιστ")
        compose.waitFor(hasText("1 αποτέλεσμα"))
        compose.onNode(hasText("1 αποτέλεσμα")).performClick()
        compose.waitFor(hasText("Λογιστής / Λογίστρια", substring = true))
        compose.waitFor(hasText("Πολιτικός Μηχανικός", substring = true), count = 0)
    }

    /** The categories section names the jobs' specialties (the bundled list) and one narrows the results to its jobs. */
    @Test
    fun jobsCategoryNarrowsTheResults() {
        jobsResults()
        click("Φίλτρα")
        pick("Λογιστές - φοροτεχνικοί (1)", "1 αποτέλεσμα")
        compose.waitFor(hasText("Λογιστής / Λογίστρια", substring = true))
        compose.waitFor(hasText("Πολιτικός Μηχανικός", substring = true), count = 0)
    }

    /** The jobs details link opens the ad it names, with its salary and languages. */
    @Test
    fun jobsDetailsLinkShowsTheAd() {
        JobsProfsScreens.start(JobsAdDetailsActivity::class.java, JobsProfsScreens.detailsLink("jobs_details", "4000003"))
        compose.waitFor(hasText("Software Developer (remote)", substring = true))
        compose.waitFor(hasText("Μισθός:", substring = true))
        compose.waitFor(hasText("Πολύ καλό επίπεδο", substring = true))
    }

    /** The jobs details link opens the ad it names; its employer's link opens the jobs results with that employer chosen. */
    @Test
    fun jobsDetailsLinkShowsTheAdAndItsEmployersJobs() {
        jobsDetails()
        // below the fold of the small test screen: its click action, as a tap on it gives
        compose.onNode(hasText("Δες όλες τις αγγελίες του εργοδότη")).performSemanticsAction(SemanticsActions.OnClick)
        // Robolectric only records the start, so the results activity is built from that intent by
        // hand.
        JobsProfsScreens.start(JobsSearchResultsActivity::class.java, compose.nextStarted())
        compose.waitFor(hasText("Πολιτικός Μηχανικός", substring = true))
        compose.waitFor(hasText("Software Developer (remote)", substring = true), count = 0)
    }

    /** The apply button of an ad with an apply link opens that link. */
    @Test
    fun jobsApplyOpensTheExternalLink() {
        jobsDetails()
        compose.onNode(hasText("Αίτηση", substring = true)).performClick()
        assertEquals(Intent.ACTION_VIEW, compose.nextStarted().action)
    }

    /** Saving the search asks a logged-out user to log in first. */
    @Test
    fun jobsSaveSearchAsksForLogin() {
        val activity = jobsResults()
        click("Αποθήκευση αναζήτησης")
        // Only the target component is compared, not the extras.
        assertEquals(activity.createLoginIntentFor(BusinessVertical.Jobs).component, compose.nextStarted().component)
    }

    /** The save-search sheet refuses a blank title and says why. */
    @Test
    fun jobsSaveSearchRefusesABlankTitle() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Jobs, "")
        LegacyTesting.signIn("eleni@example.com", "eleni-pass-3")
        try {
            jobsResults()
            click("Αποθήκευση αναζήτησης")
            compose.waitFor(hasSetTextAction())
            compose.onNode(hasSetTextAction()).performTextClearance()
            // hasText matches "Αποθήκευση" exactly; the click action picks the button out of the
            // nodes with that text.
            compose.onNode(hasText("Αποθήκευση") and hasClickAction()).performClick()
            compose.waitFor(hasText("Ο τίτλος είναι υποχρεωτικός"))
        } finally {
            // Signed out even on failure, so later tests start logged out.
            LegacyTesting.app.clearLoggedInUser()
        }
    }

    /** The heart asks a logged-out user to log in first. */
    @Test
    fun jobsFavouriteAsksForLogin() {
        val activity = jobsResults()
        // The first listed job's heart.
        compose.onAllNodes(hasContentDescription("Προσθήκη στα αγαπημένα"))[0].performClick()
        JobsProfsScreens.idle()
        assertEquals(activity.createLoginIntentFor(BusinessVertical.Jobs).component, compose.nextStarted().component)
    }

    /** The professionals results graph lists the professionals of the search. */
    @Test
    fun professionalsResultsListTheProfessionals() {
        professionalsResults()
        compose.waitFor(hasText("Industrial and residential electrical work."))   // the text, not its HTML
    }

    /** The filters button opens the professionals filters, whose area (by its tag) narrows the results to it. */
    @Test
    fun professionalsAreaNarrowsTheResults() {
        val host: NavHostFragment = professionalsResults()
        click("Φίλτρα")
        // No wait is needed: click() already idles the main looper.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProfessionalsFiltersScreen)
        pick("Αττική (2)", "2 αποτελέσματα")
        compose.waitFor(hasText("Μεσιτικές υπηρεσίες στην Αθήνα", substring = true))
        compose.waitFor(hasText("Electrician in Thessaloniki", substring = true), count = 0)
    }

    /** The professionals details link opens the ad it names. */
    @Test
    fun professionalsDetailsLinkShowsTheAd() {
        professionalsDetails()
    }

    /** Call fetches the owner's number and opens the dialer with it. */
    @Test
    fun professionalsCallOpensTheDialer() {
        professionalsDetails()
        compose.onNode(hasText("Κλήση")).performClick()
        val dial = compose.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The owner's number comes from the server's answer to the call request.
        assertEquals("tel:2100000101", dial.dataString)
    }

    /** Share sends the ad's link as text. */
    @Test
    fun shareSendsTheAdLink() {
        jobsDetails()
        click("Κοινοποίηση")
        val share = compose.nextStarted()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text carries the ad's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("4000002"))
    }
}
