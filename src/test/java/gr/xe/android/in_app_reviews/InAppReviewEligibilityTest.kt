/*
 * Tests the in-app review rules with no UI. Three detectors are built over the same config, and
 * the test expects a false answer whenever any one of them fails. log writes the date of the first
 * action, the action count and the number of prompts shown through the logger's Context
 * extensions, and the detectors read those values. Two triggers split users by the number of
 * prompts already shown.
 */
package gr.xe.android.in_app_reviews

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.in_app_reviews.eligibility.CompositeInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.DateInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.EnabledInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.UserActionsInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.logger.setDateOfFirstUserAction
import gr.xe.android.in_app_reviews.logger.setNumberOfDisplayedReviewPrompts
import gr.xe.android.in_app_reviews.logger.setUserActionsCounter
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The in-app review rules: the enabled flag, and the days and actions the trigger for the prompts shown so far asks for. */
@RunWith(AndroidJUnit4::class)
class InAppReviewEligibilityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This trigger applies only while no prompt has been shown, and needs 3 actions and 2 days
     * since the first action.
     */
    private val first = Trigger(maxDisplayedReviewPrompts = 0, minUserActions = 3, minDaysPassed = 2)
    /**
     * This trigger applies from one prompt shown upward, and needs 10 actions and 30 days.
     */
    private val later = Trigger(minDisplayedReviewPrompts = 1, minUserActions = 10, minDaysPassed = 30)
    private val review = InAppReview(triggers = listOf(first, later), isEnabled = true)

    private fun eligible(config: InAppReview?) = CompositeInAppReviewEligibilityDetector(
        EnabledInAppReviewEligibilityDetector(config),
        DateInAppReviewEligibilityDetector(context, config),
        UserActionsInAppReviewEligibilityDetector(context, config),
    ).isUserEligibleForReview()

    private fun log(daysAgo: Long?, actions: Int, promptsShown: Int) {
        // A null daysAgo stores no date. Otherwise the date is written as ZonedDateTime text, for
        // example now minus 2 days for daysAgo 2.
        context.setDateOfFirstUserAction(daysAgo?.let { ZonedDateTime.now().minusDays(it).toString() })
        context.setUserActionsCounter(actions)
        context.setNumberOfDisplayedReviewPrompts(promptsShown)
    }

    @Test
    fun theTriggerIsChosenByTheNumberOfPromptsShown() {
        assertEquals(first, review.getApplicableTrigger(0))
        assertEquals(later, review.getApplicableTrigger(1))
        // The later trigger has no upper bound, so 50 prompts still pick it.
        assertEquals(later, review.getApplicableTrigger(50))
        // With only the first trigger, one prompt shown matches no trigger and gives null.
        assertEquals(null, review.copy(triggers = listOf(first)).getApplicableTrigger(1))
        // A Trigger with no bounds covers any number of prompts from 0 up.
        assertEquals(0..Int.MAX_VALUE, Trigger().getDisplayedReviewPromptsRange())
    }

    @Test
    fun enoughDaysAndActionsForThatTriggerAndTheFlagAreAllNeeded() {
        log(daysAgo = 2, actions = 3, promptsShown = 0)
        assertTrue(eligible(review))
        assertFalse(eligible(review.copy(isEnabled = false)))
        assertFalse(eligible(null))

        // One day is short of the 2 required, a missing date fails too, and 2 actions are short of
        // 3.
        log(daysAgo = 1, actions = 3, promptsShown = 0)
        assertFalse(eligible(review))
        log(daysAgo = null, actions = 3, promptsShown = 0)
        assertFalse(eligible(review))
        log(daysAgo = 2, actions = 2, promptsShown = 0)
        assertFalse(eligible(review))

        // With one prompt shown the later trigger applies: 29 days fails and 30 passes.
        log(daysAgo = 29, actions = 10, promptsShown = 1)
        assertFalse(eligible(review))
        log(daysAgo = 30, actions = 10, promptsShown = 1)
        assertTrue(eligible(review))
        // with no trigger for the prompts shown no number of days is enough
        assertFalse(eligible(review.copy(triggers = listOf(first))))
    }
}
