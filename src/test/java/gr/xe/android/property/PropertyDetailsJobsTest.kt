package gr.xe.android.property

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.property.PropertyScreens.waitFor
import gr.xe.android.property.details.PropertyAdDetailsActivity
import gr.xe.android.property.details.PropertyAdDetailsScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 32-43 through the details graph, against the local server. */
@RunWith(AndroidJUnit4::class)
class PropertyDetailsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val content = hasTestTag("gr.xe.android:id/property_details_content_test_tag")

    /** Job 32: the property details URI opens the ad's page with its info. */
    @Test
    fun detailsUriOpensTheAdPage() {
        PropertyScreens.prepare()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/property_details"))
            .setClass(context, PropertyAdDetailsActivity::class.java)
            .putExtra("www_id", "3000002")
        ActivityScenario.launch<PropertyAdDetailsActivity>(intent).use {
            compose.waitFor(content)
            compose.waitFor(hasText("Μονοκατοικία", substring = true))
        }
    }

    /** Job 30: a tap on an ungrouped ad in the results opens its details. */
    @Test
    fun adInTheResultsOpensItsDetails() {
        val host = PropertyScreens.start()
        val studio = hasText("Διαμέρισμα, 32 τ.μ.")
        compose.waitFor(studio)
        compose.onNode(studio).performClick()
        compose.waitFor(content)
        assertTrue(host.current is PropertyAdDetailsScreen)
    }
}
