package gr.xe.android.property.details.forms

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.PropertyScreens.waitFor
import gr.xe.android.property.details.mortgagecalculator.slidersection.MortgageSliderSection
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel
import gr.xe.android.property.details.reportform.vm.ReportReasonUi
import gr.xe.androidx.price.toPrice
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the calculator and the report form rest on: the calculator's loan bounds, steps and rate tables; the report form's required details. */
@RunWith(AndroidJUnit4::class)
class DetailsFormsRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Sliders are found by their range info, in layout order: 0 is the loan, 1 the repayment
     * years, 2 the fixed years.
     */
    private val sliders = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    /**
     * SetProgress takes the value in the slider's own units, for example euros for the loan.
     */
    private fun slide(index: Int, value: Int) = compose.onAllNodes(sliders)[index]
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value.toFloat()) }

    private fun range(index: Int) = compose.onAllNodes(sliders)[index].fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].range

    /** The loan starts at 80% of the price on a step that grows with the price; the fixed rate follows loan-to-value and fixed term. */
    @Test
    fun loanBoundsStepsAndFixedRates() {
        // 100.000 €: step 1.000, 15.000 to 80.000; 80% loan-to-value, 10 fixed years: 4,42%
        DetailsForms.show { MortgageSliderSection(toPrice("100000")) }
        // 80% of 100.000 is 80.000, the starting loan.
        compose.waitFor(hasText("80.000", substring = true))
        assertEquals(15000f..80000f, range(0))
        compose.waitFor(hasText("Σταθερό επιτόκιο 4.42%"))
        // at most 60% loan-to-value the lower table applies: 10 years 4,12%, 20 years 4,72%
        slide(0, 60000)
        compose.waitFor(hasText("Σταθερό επιτόκιο 4.12%"))
        // 20 fixed years at 60% loan-to-value gives 4,72%.
        slide(2, 20)
        compose.waitFor(hasText("Σταθερό επιτόκιο 4.72%"))
        // a 7-year repayment caps the fixed term at 5 years (rate 3,72%)
        slide(1, 7)
        compose.waitFor(hasText("7 έτη"))
        assertEquals(0f..5f, range(2))
        compose.waitFor(hasText("Σταθερό επιτόκιο 3.72%"))
    }

    @Test
    fun largerPricesUseCoarserStepsAndAHigherMinimum() {
        // 400.000 €: step 5.000 (320.000); 1.600.000 €: step 10.000, minimum 20.000 (1.280.000)
        DetailsForms.show { MortgageSliderSection(toPrice("400000")) }
        // 80% of 400.000 is 320.000.
        compose.waitFor(hasText("320.000", substring = true))
        assertEquals(15000f..320000f, range(0))
        slide(0, 123400)
        // 123.400 snaps to the nearest 5.000 step, which is 125.000.
        compose.waitFor(hasText("125.000", substring = true))
        DetailsForms.show { MortgageSliderSection(toPrice("1600000")) }
        // 80% of 1.600.000 is 1.280.000.
        compose.waitFor(hasText("1.280.000", substring = true))
        assertEquals(20000f..1280000f, range(3))   // the second screen's loan slider
    }

    /** "Other" needs details; the other reasons do not, and blank details count as none. */
    @Test
    fun reportDetailsAreRequiredForOtherOnly() {
        val viewModel = ReportFormViewModel(SavedStateHandle(mapOf("email" to "maria@example.com")))
        // observeForever keeps the LiveData active, so its value updates without a lifecycle
        // owner.
        val error = viewModel.isExtraDetailsTextFieldError.also { it.observeForever {} }
        viewModel.onReportReasonsChanged(ReportReasonUi.FALSE_PRICE, true)
        assertEquals(false, error.value)
        viewModel.onReportReasonsChanged(ReportReasonUi.OTHER, true)
        assertEquals(true, error.value)
        // Whitespace-only details count as blank, so the error stays.
        viewModel.onSelectedMessageTextChanged("   ")
        assertEquals(true, error.value)
        viewModel.onSelectedMessageTextChanged("Η τιμή είναι για ενοικίαση")
        assertEquals(false, error.value)
        // The text is cleared first; with "Other" then unchecked, the empty details no longer
        // count as an error.
        viewModel.onSelectedMessageTextChanged("")
        viewModel.onReportReasonsChanged(ReportReasonUi.OTHER, false)
        assertEquals(false, error.value)
    }
}
