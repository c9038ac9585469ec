/*
 * Stores search keywords in a SavedStateHandle under KEYWORDS and turns blank input into null, so
 * an empty or whitespace-only field reads as no keywords. Reads fall back to DEFAULT_KEYWORDS, and
 * the LiveData skips repeated equal values.
 */
package gr.xe.android.contentapi_android.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel.Companion.DEFAULT_KEYWORDS
import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel.Companion.KEYWORDS

class DefaultKeywordsViewModel(
    private val savedState: SavedStateHandle,
) : KeywordsViewModel {
    /**
     * Handle keywords changes
     */
    override fun onKeywordsChanged(word: String?) {
        // For example, "  " is stored as null, while " ab" is stored as typed, untrimmed.
        setSelectedKeywordsValue(word?.ifBlank { null })
    }

    private fun setSelectedKeywordsValue(value: String?) {
        savedState[KEYWORDS] = value
    }

    override fun getSelectedKeywordsValue(): String? =
        savedState.get<String>(KEYWORDS) ?: DEFAULT_KEYWORDS

    /**
     * The desired keywords
     */
    override val selectedKeywords: LiveData<String?>
        get() = savedState.getLiveData(KEYWORDS, DEFAULT_KEYWORDS)
            .distinctUntilChanged()
}
