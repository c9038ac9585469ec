package gr.xe.android.property

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.property.results.PropertyResultsScreen
import gr.xe.kotlinx.request.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 25-31 through the property screens of property_navigation_graph, against the local server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class PropertyResultsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Job 25: the paged list of the search (residence to rent by default), its count, the selected ad. */
    @Test
    fun resultsListTheAdsOfTheSearchWithTheirCount() {
        val host = PropertyScreens.start()
        compose.waitUntilAtLeastOneExists(hasText("Μονοκατοικία, 140 τ.μ."), 20_000)
        compose.waitUntilAtLeastOneExists(hasText("Διαμέρισμα, 32 τ.μ."), 20_000)
        compose.onNodeWithTextCount("Διαμέρισμα, 85 τ.μ.", 0)
        val viewModel = (host.current as PropertyResultsScreen).viewModel
        assertEquals(2, viewModel.totalResults.value)
        assertEquals("3000002", viewModel.selectedAd.value?.getOrNull()?.id)
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onNodeWithTextCount(text: String, count: Int) =
        assertEquals(count, onAllNodes(hasText(text)).fetchSemanticsNodes().size)
}
