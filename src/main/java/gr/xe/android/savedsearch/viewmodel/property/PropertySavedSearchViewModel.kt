/*
 * Builds one ViewModel by delegating three interfaces to default implementations.
 */
package gr.xe.android.savedsearch.viewmodel.property

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.android.savedsearch.viewmodel.DefaultSavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchViewModel

class PropertySavedSearchViewModel @JvmOverloads constructor(
    savedState: SavedStateHandle,
    getOAuthAccessToken: () -> String,
    savedSearchViewModel: SavedSearchViewModel = DefaultSavedSearchViewModel(savedState),
) : ViewModel(),
    SavedSearchViewModel by savedSearchViewModel,
    PropertyCreateSavedSearchViewModel by DefaultPropertyCreateSavedSearchViewModel(
        savedSearchViewModel = savedSearchViewModel,
    ),
    PropertyGetSavedSearchesViewModel by DefaultPropertyGetSavedSearchesViewModel(
        getOAuthAccessToken = getOAuthAccessToken
    )
