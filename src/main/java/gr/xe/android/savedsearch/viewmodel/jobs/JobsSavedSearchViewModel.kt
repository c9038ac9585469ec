/*
 * Builds one ViewModel for jobs saved searches by Kotlin interface delegation, forwarding each
 * interface to a separate helper. The selected-search helper goes to the default edit and delete
 * helpers, and those two plus the token supplier go to the get helper, so they all work on the
 * same instances. @JvmOverloads gives Java callers constructors that drop defaulted parameters
 * from the end.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.android.savedsearch.viewmodel.DefaultSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchViewModel

/**
 * Default arguments are evaluated left to right, so jobsSelectedSavedSearchViewModel must stay
 * before the edit and delete defaults that use it; the create and get helpers are built in the
 * supertype list and cannot be passed in.
 */
class JobsSavedSearchViewModel @JvmOverloads constructor(
    savedState: SavedStateHandle,
    savedSearchViewModel: SavedSearchViewModel = DefaultSavedSearchViewModel(savedState),
    getOAuthAccessToken: () -> String,
    jobsSelectedSavedSearchViewModel: JobsSelectedSavedSearchViewModel =
        DefaultJobsSelectedSavedSearchViewModel(savedState),
    jobsEditSavedSearchViewModel: JobsEditSavedSearchViewModel =
        DefaultJobsEditSavedSearchViewModel(
            viewModel = jobsSelectedSavedSearchViewModel
        ),
    jobsDeleteSavedSearchViewModel: JobsDeleteSavedSearchViewModel =
        DefaultJobsDeleteSavedSearchViewModel(
            viewModel = jobsSelectedSavedSearchViewModel
        )
) : ViewModel(),
    SavedSearchViewModel by savedSearchViewModel,
    JobsSelectedSavedSearchViewModel by jobsSelectedSavedSearchViewModel,
    JobsCreateSavedSearchViewModel by DefaultJobsCreateSavedSearchViewModel(
        savedSearchViewModel = savedSearchViewModel
    ),
    JobsGetSavedSearchesViewModel by DefaultJobsGetSavedSearchesViewModel(
        getOAuthAccessToken = getOAuthAccessToken,
        editSavedSearchViewModel = jobsEditSavedSearchViewModel,
        deleteSavedSearchViewModel = jobsDeleteSavedSearchViewModel
    ),
    JobsEditSavedSearchViewModel by jobsEditSavedSearchViewModel,
    JobsDeleteSavedSearchViewModel by jobsDeleteSavedSearchViewModel
