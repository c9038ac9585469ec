/*
 * Checks the stored premium rules and the premium view model's status mapping, with no server
 * involved. The first test writes a token, a premium flag and an expiry into the stored user, then
 * reads isUserPremium back after each change. The second test feeds dates and login states into
 * updateUserStatus and reads the status it publishes.
 */
package gr.xe.android.premium

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.login.sharedpreferences.setPremiumExpirationDate
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.login.sharedpreferences.setUserPremium
import gr.xe.android.premium.viewmodel.LoggedInNoPremiumExpire
import gr.xe.android.premium.viewmodel.LoggedInPremiumExpire
import gr.xe.android.premium.viewmodel.NotLoggedIn
import gr.xe.android.premium.viewmodel.PremiumUserStatus
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.testing.FakeAndroidKeyStore
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Rules: premium dates (day/month/year, the last day still counts) and what a user's status reads as. */
@RunWith(AndroidJUnit4::class)
class PremiumRulesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A date offset from today, in the stored dd/MM/yyyy form: day(0) is today and day(-1) is
     * yesterday.
     */
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun premiumLastsToItsExpiryDayAndNeedsASignedInUser() {
        FakeAndroidKeyStore.install()
        context.setToken("mobile-token")
        context.setUserPremium(true)
        // An expiry of today still counts as premium, but yesterday does not.
        context.setPremiumExpirationDate(day(0))
        assertTrue(context.isUserPremium())
        context.setPremiumExpirationDate(day(-1))
        assertFalse(context.isUserPremium())
        // A date in another format is not read quietly: the check throws a parse exception.
        context.setPremiumExpirationDate("2099-12-31")
        assertThrows(DateTimeParseException::class.java) { context.isUserPremium() }

        context.setPremiumExpirationDate(day(30))
        // Clearing the token ends premium, even with an expiry thirty days ahead.
        context.setToken("")
        assertFalse(context.isUserPremium())
    }

    @Test
    fun statusReadsSignedOutNoExpiryOrExpiryDate() {
        val viewModel = PremiumViewModel(SavedStateHandle())
        viewModel.updateUserStatus("31/12/2099", isUserLoggedIn = false)
        assertEquals(NotLoggedIn, viewModel.userStatusNow())
        // A blank date, even a single space, reads as signed in with no expiry.
        viewModel.updateUserStatus(" ", isUserLoggedIn = true)
        assertEquals(LoggedInNoPremiumExpire, viewModel.userStatusNow())
        viewModel.updateUserStatus("31/12/2099", isUserLoggedIn = true)
        assertEquals("31/12/2099", (viewModel.userStatusNow() as LoggedInPremiumExpire).expirationDate)
    }

    /**
     * observeForever hands over the current value at once when one is set, so status holds it on
     * return; with no value it stays null.
     */
    private fun PremiumViewModel.userStatusNow(): PremiumUserStatus? {
        var status: PremiumUserStatus? = null
        userStatus.observeForever { status = it }
        return status
    }
}
