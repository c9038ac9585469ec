/*
 * Drives the ad's action screens inside the details navigation graph hosted by DetailsForms, with
 * the local server behind them. Each form test starts the graph at the details destination and
 * navigates to a form with the ad's link, e-mail and id. It then fills the fields by position and
 * submits. Finally it waits until the graph is back at the details destination and checks the
 * toast and what the local server recorded. The calculator test instead renders the composables
 * directly from an ad loaded through the details view model.
 */
package gr.xe.android.property.details.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.property.PropertyScreens.idle
import gr.xe.android.property.PropertyScreens.waitFor
import gr.xe.android.property.R
import gr.xe.android.property.details.mortgagecalculator.MortgageCalculator
import gr.xe.android.property.details.mortgagecalculator.slidersection.MortgageSliderSection
import gr.xe.android.property.details.mortgageform.MortgageFormScreen
import gr.xe.androidx.price.toPrice
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.android.property.details.reportform.ui.ReportFormScreen
import localserver.LocalServer
import gr.xe.android.property.details.contactform.ContactFormScreen
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The ad's action screens as the details graph reaches them, against the local server. */
@RunWith(AndroidJUnit4::class)
class DetailsFormsTest {
    /**
     * An empty rule launches no activity: DetailsForms builds the activities, and the rule only
     * finds and drives their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The message to the owner goes to the communication service, with the newsletter opt-in for the given e-mail. */
    @Test
    fun contactFormSendsTheMessageAndTheNewsletterOptIn() {
        // Starting at the details destination lets the generated directions resolve and gives the
        // form a screen to pop back to.
        val host = DetailsForms.start(R.id.propertyAdDetailsScreen)
        host.navController.navigate(PropertyDetailsNavigationGraphDirections
            .actionPropertyAdDetailsToContactFormScreen("https://www.property.example/ads/3000001", "maria@example.com", "3000001"))
        idle()
        assertTrue(host.current is ContactFormScreen)
        compose.waitFor(hasText("maria@example.com"))
        // Text fields are picked by position: the first takes the name and the fourth the message.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Μαρία Παπαδοπούλου")
        compose.onAllNodes(hasSetTextAction())[3].performTextInput("Είναι ακόμη διαθέσιμο;")
        // Turns on the newsletter opt-in that the last check looks for.
        compose.onNode(isToggleable()).click()
        compose.onNode(hasText("Αποστολή μηνύματος") and hasClickAction()).click()
        // Sending ends with a pop back to the details destination, and the toast is read only
        // after that.
        DetailsForms.until { host.navController.currentDestination?.id == R.id.propertyAdDetailsScreen }
        assertEquals("Το μήνυμά σου στάλθηκε.", ShadowToast.getTextOfLatestToast())
        val form = LocalServer.records("contact_form")
        // The records are passed as the failure message, so a miss shows what the server received.
        assertTrue(form, form.contains("3000001") && form.contains("Μαρία Παπαδοπούλου"))
        // The opt-in is polled rather than read once, because its record may land after the form
        // has already popped.
        DetailsForms.until { LocalServer.records("newsletter").contains("maria@example.com") }
    }

    /** The report form sends the checked reasons for the ad to the reports service, then goes back with a toast. */
    @Test
    fun reportFormSendsTheReasons() {
        val host = DetailsForms.start(R.id.propertyAdDetailsScreen)
        host.navController.navigate(PropertyDetailsNavigationGraphDirections
            .actionPropertyAdDetailsToReportFormScreen("https://www.property.example/ads/3000001", "maria@example.com", "3000001"))
        idle()
        assertTrue(host.current is ReportFormScreen)
        compose.waitFor(hasText("maria@example.com"))
        compose.onNode(hasText("Λάθος τιμή")).performClick()
        compose.waitFor(hasText("Υποβολή"))
        compose.onNode(hasText("Υποβολή")).click()
        DetailsForms.until { host.navController.currentDestination?.id == R.id.propertyAdDetailsScreen }
        assertEquals("Ευχαριστούμε, η αναφορά σου στάλθηκε.", ShadowToast.getTextOfLatestToast())
        // The report must carry both the ad id and the reporter's e-mail taken from the navigation
        // arguments.
        val report = LocalServer.records("report")
        assertTrue(report, report.contains("3000001") && report.contains("maria@example.com"))
    }

    /** The calculator is shown in debug builds only; its sliders start from the ad's price (285.000 €, for sale). */
    @Test
    fun mortgageCalculatorStartsFromTheAdsPrice() {
        // The ad is loaded by the details view model from the local server, so the calculator gets
        // the same price the page would.
        val ad = DetailsForms.ad("3000001")
        DetailsForms.show {
            Column {
                MortgageCalculator(ad, onSubmissionFormClicked = {}, openLink = {})
                MortgageSliderSection(toPrice(ad.price))
            }
        }
        // A count of 1 checks that each title is drawn exactly once with both composables on
        // screen.
        compose.waitFor(hasText("Στεγαστικό δάνειο"), count = 1)
        compose.waitFor(hasText("Υπολογισμός δανείου"), count = 1)
        // 80% of 285.000 is 228.000; the loan slider shows 225.000, the value on its step.
        compose.waitFor(hasText("225.000", substring = true))
        // The repayment slider starts at 35 years.
        compose.waitFor(hasText("35 έτη"))
        // A loan of 225.000 is about 79% of the price, above the 60% line, so the higher
        // fixed-rate table's 4.42% applies, as in the 100.000 € rules case.
        compose.waitFor(hasText("Σταθερό επιτόκιο 4.42%"))
    }

    /** The mortgage-advice sheet takes the five fields; "send" has no service to go to, closing pops it. */
    @Test
    fun mortgageFormTakesTheFieldsAndCloses() {
        val host = DetailsForms.start(R.id.propertyAdDetailsScreen)
        host.navController.navigate(R.id.action_propertyAdDetailsScreen_to_mortgageFormScreen)
        idle()
        // The form is searched among all child fragments rather than only the primary navigation
        // fragment.
        assertTrue(host.childFragmentManager.fragments.any { it is MortgageFormScreen })
        compose.waitFor(hasText("Αίτημα συμβουλής για στεγαστικό δάνειο"))
        // All five text fields must be composed before they are filled by index.
        compose.waitFor(hasSetTextAction(), count = 5)
        listOf("Μαρία", "Παπαδοπούλου", "maria@example.com", "6912345678", "12ab34").forEachIndexed { i, s ->
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(s)
        }
        // The last input, 12ab34, is shown as 1234, so that field keeps digits only.
        compose.waitFor(hasText("1234"))
        compose.onNode(hasText("Αποστολή")).click()
        idle()
        // With no service behind send, the form stays open with the name still entered.
        compose.waitFor(hasText("Μαρία"))
        compose.onNode(hasContentDescription("Κλείσιμο")).click()
        idle()
        // Closing pops the form back to the details destination.
        assertEquals(R.id.propertyAdDetailsScreen, host.navController.currentDestination?.id)
    }

    /** Clicks through the semantics action: touches do not reach a dialog's window under Robolectric. */
    private fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)
}
