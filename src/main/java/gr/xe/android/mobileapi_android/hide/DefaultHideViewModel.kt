/*
 * Assembles a hide view model from a get part and an edit part that share one hidden-id source.
 */
package gr.xe.android.mobileapi_android.hide

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase

/**
 * Passing getHiddenViewModel's methods lets an edit refresh the very set that answers isAdHidden.
 */
class DefaultHideViewModel(
    savedState: SavedStateHandle,
    hideUseCase: HideUseCase,
    getHiddenViewModel: GetHiddenViewModel = DefaultGetHiddenViewModel(savedState, hideUseCase)
) : HideViewModel, GetHiddenViewModel by getHiddenViewModel,
    EditHiddenViewModel by DefaultEditHiddenViewModel(hideUseCase, getHiddenViewModel::updateHiddenAdIds, getHiddenViewModel::isAdHidden)
