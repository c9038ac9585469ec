/*
 * Exercises the jobs saved search view models against the local server, using a token signed in
 * for each test instance and published through oAuthAccessTokenProvider. One test creates a search
 * with the form-backed create view model and finds it through the list view model's
 * getSavedSearches. It then edits and deletes the search through two view models that share one
 * selected-search view model, and checks both the server's list and the list view model's edited
 * and deleted records. Each LiveData result is awaited by running the main looper. A second test
 * drives GetSavedSearchesResultPagingSource with a fake loader to check its page keys and its
 * error result.
 */
package gr.xe.android.savedsearch

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.savedsearch.viewmodel.DefaultSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.GetSavedSearchesResultPagingSource
import gr.xe.android.savedsearch.viewmodel.jobs.DefaultJobsCreateSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.jobs.DefaultJobsDeleteSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.jobs.DefaultJobsEditSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.jobs.DefaultJobsGetSavedSearchesViewModel
import gr.xe.android.savedsearch.viewmodel.jobs.DefaultJobsSelectedSavedSearchViewModel
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.oauth.plugin.oAuthAccessTokenProvider
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.Paging
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult
import gr.xe.shared.domain.search.model.JobsFilterValues
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs saved searches created from the sheet's view model, then listed, edited and deleted; paging of the lists. */
@RunWith(AndroidJUnit4::class)
class SavedSearchesTest : LocalServerTest() {
    /**
     * JUnit builds a new instance for each test, so every test signs in again and points the
     * shared provider at its token; signOut clears the provider afterwards.
     */
    private val token = LocalServer.signIn("eleni@example.com", "eleni-pass-3").also { t -> oAuthAccessTokenProvider.getOAuthAccessToken = { t } }

    @After
    fun signOut() { oAuthAccessTokenProvider.getOAuthAccessToken = { "" } }

    /** Runs the main looper until [liveData] gives a finished result. */
    private fun <S : Status<*>> awaitResult(liveData: LiveData<out S?>, action: () -> Unit): S {
        var result: S? = null
        // Null and Running values are skipped, so only a finished status is kept; the observer is
        // attached before the action runs, so a quick result is not missed.
        liveData.observeForever { if (it != null && it !is Running) result = it }
        action()
        // Up to 500 rounds of idling plus a 10 ms sleep give the request about five seconds to
        // post its result; if none arrives, the `!!` fails the test.
        repeat(500) { if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return result!!
    }

    /**
     * Reads only page 1 with 30 per page, so a search is found only among the first 30 returned.
     */
    private fun list(viewModel: DefaultJobsGetSavedSearchesViewModel) = runBlocking { viewModel.getSavedSearches(token, 1, 30) }.results

    @Test
    fun jobsSavedSearchIsCreatedListedEditedAndDeleted() {
        val form = DefaultSavedSearchViewModel(SavedStateHandle())
        // The create view model reads the title and frequency from the form view model, so both
        // are set on the form before createSavedSearch is called.
        val create = DefaultJobsCreateSavedSearchViewModel(savedSearchViewModel = form)
        form.onSelectedSavedSearchTitleChanged("Οδηγός Αθήνα")
        form.onSelectedNotificationFrequencyChanged(NotificationFrequency.DAILY)
        val created = awaitResult(create.createSavedSearchResult) {
            // Sends an email destination, a keywords filter, null for the third argument and the
            // token.
            create.createSavedSearch(setOf(NotificationDestination.Email("eleni@example.com")), JobsFilterValues(keywords = "οδηγός"), null, token)
        }
        assertTrue(created.isSuccess)

        val selected = DefaultJobsSelectedSavedSearchViewModel(SavedStateHandle())
        val edit = DefaultJobsEditSavedSearchViewModel(viewModel = selected)
        val delete = DefaultJobsDeleteSavedSearchViewModel(viewModel = selected)
        // Edit and delete share `selected`, so the one selection below points both at the same
        // search; the list view model takes both of them and records their edits and deletes.
        val lists = DefaultJobsGetSavedSearchesViewModel(getOAuthAccessToken = { token }, editSavedSearchViewModel = edit, deleteSavedSearchViewModel = delete)
        val saved = list(lists).single { it.title == "Οδηγός Αθήνα" }
        assertEquals(NotificationFrequency.DAILY, saved.notificationFrequency)
        assertNull(saved.jobsFilterValues?.keywords)   // keywords are not kept with a saved search

        // This must come before the edit and the delete: deleteSavedSearch takes no id and acts on
        // the selected search.
        selected.onSelectedSavedSearchChanged(saved)
        assertTrue(awaitResult(edit.editSavedSearchResult) {
            edit.editSavedSearch(token, "Οδηγός Πειραιάς", null, null, NotificationFrequency.WEEKLY)
        }.isSuccess)
        val edited = list(lists).single { it.id == saved.id }
        assertEquals("Οδηγός Πειραιάς", edited.title)
        assertEquals(NotificationFrequency.WEEKLY, edited.notificationFrequency)
        // editedSavedSearches maps a search id to its edited copy, which holds the new title
        // without a reload.
        assertEquals(edited.title, lists.editedSavedSearches.value[saved.id]?.title)

        assertTrue(awaitResult(delete.deleteSavedSearchResult) { delete.deleteSavedSearch() }.isSuccess)
        // deletedSavedSearches collects the ids of the searches deleted through the shared delete
        // view model.
        assertEquals(listOf(saved.id), lists.deletedSavedSearches.value)
        assertTrue(list(lists).none { it.id == saved.id })
    }

    @Test
    fun listsArePagedByThirtyFromPageOne() = runBlocking {
        val requested = mutableListOf<Int>()
        // The loader records each page it is asked for and returns full pages of `size` items for
        // pages 1 and 2 but only 5 items from page 3.
        val source = GetSavedSearchesResultPagingSource<JobsSavedSearch>({ token }) { _, page, size ->
            requested += page
            SavedSearchResult(Paging(page), List(if (page < 3) size else 5) { JobsSavedSearch("$page-$it") })
        }
        // A refresh with a null key loads page 1, so prevKey is null and nextKey is 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        // An append with key 3 and a load size of 30 gets 5 items: prevKey is 3 − 1 = 2, and
        // nextKey is null because 5 < 30.
        val last = source.load(PagingSource.LoadParams.Append(3, 30, false)) as PagingSource.LoadResult.Page
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)   // a short page is the last
        // Only pages 1 and 3 were fetched, so the load key is passed to the loader unchanged as
        // the page number.
        assertEquals(listOf(1, 3), requested)
        val failing = GetSavedSearchesResultPagingSource<JobsSavedSearch>({ token }) { _, _, _ -> error("offline") }
        // A throwing loader yields LoadResult.Error instead of an exception escaping load.
        assertTrue(failing.load(PagingSource.LoadParams.Refresh(null, 30, false)) is PagingSource.LoadResult.Error)
    }
}
