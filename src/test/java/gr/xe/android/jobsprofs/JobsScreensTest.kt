package gr.xe.android.jobsprofs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.jobsprofs.JobsProfsScreens.waitFor
import gr.xe.android.jobsprofs.jobs.details.JobsAdDetailsActivity
import gr.xe.android.jobsprofs.jobs.results.JobsSearchResultsActivity
import gr.xe.android.jobsprofs.professionals.details.ProfessionalsAdDetailsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 44-59 through the jobs and professionals screens as the app hosts them, against the local server. */
@RunWith(AndroidJUnit4::class)
class JobsScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Job 44: the results activity lists the jobs of the search. */
    @Test
    fun jobsResultsListTheJobs() {
        JobsProfsScreens.start(JobsSearchResultsActivity::class.java)
        compose.waitFor(hasText("Πολιτικός Μηχανικός", substring = true))
        compose.waitFor(hasText("Software Developer (remote)", substring = true))
    }

    /** Job 46: the jobs details link opens the ad it names. */
    @Test
    fun jobsDetailsLinkShowsTheAd() {
        JobsProfsScreens.start(JobsAdDetailsActivity::class.java, JobsProfsScreens.detailsLink("jobs_details", "4000002"))
        compose.waitFor(hasText("Λογιστής / Λογίστρια", substring = true))
    }

    /** Job 50: the professionals results graph lists the professionals of the search. */
    @Test
    fun professionalsResultsListTheProfessionals() {
        JobsProfsScreens.host(R.navigation.professionals_navigation_graph)
        compose.waitFor(hasText("Electrician in Thessaloniki", substring = true))
    }

    /** Job 52: the professionals details link opens the ad it names. */
    @Test
    fun professionalsDetailsLinkShowsTheAd() {
        JobsProfsScreens.start(ProfessionalsAdDetailsActivity::class.java, JobsProfsScreens.detailsLink("professionals_details", "5000002"))
        compose.waitFor(hasText("Μεσιτικές υπηρεσίες στην Αθήνα", substring = true))
    }
}
