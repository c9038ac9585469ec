/*
 * Declares the keyword state and derives validation from it: null or blank keywords are accepted,
 * and anything else needs at least MIN_KEYWORDS_LENGTH characters.
 */
package gr.xe.android.contentapi_android.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

interface KeywordsViewModel {
    fun onKeywordsChanged(word: String?)

    fun getSelectedKeywordsValue(): String?

    val selectedKeywords: LiveData<String?>

    /**
     * Each call builds a new mapped LiveData that emits true when the current keywords are
     * invalid.
     */
    fun isKeywordsError(): LiveData<Boolean> {
        return selectedKeywords.map { keywords ->
            !areKeywordsValid(keywords)
        }
    }

    fun areKeywordsValid(keywords: String?): Boolean {
        // count() includes spaces, so "a" fails while " a" passes.
        return (keywords == null) || keywords.isBlank() || (keywords.count() >= MIN_KEYWORDS_LENGTH)
    }

    companion object {
        const val KEYWORDS = "givenKeywords"

        val DEFAULT_KEYWORDS: String? = null

        const val MIN_KEYWORDS_LENGTH = 2
    }
}
