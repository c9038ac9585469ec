/*
 * Checks that keyword text becomes a jobs search filter only once it reaches two characters. A
 * fresh JobsViewModel is built over an empty SavedStateHandle, with the local server and the test
 * key store in place.
 */
package gr.xe.android.jobsprofs

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.testing.FakeAndroidKeyStore
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the jobs search filters are built on. */
@RunWith(AndroidJUnit4::class)
class JobsFilterRulesTest {
    @Test
    fun keywordsShorterThanTwoCharactersAreNotSearched() {
        LocalServer.start()
        FakeAndroidKeyStore.install()
        val viewModel = JobsViewModel(SavedStateHandle())
        // A single character leaves the keywords filter null instead of keeping the short text.
        viewModel.onKeywordsChanged("μ")
        assertNull(viewModel.filterValues.keywords)
        viewModel.onKeywordsChanged("μη")
        assertEquals("μη", viewModel.filterValues.keywords)
    }
}
