package gr.xe.shared.data.mobileapi.area

import gr.xe.kotlinx.text.transliterateToLatin

/**
 * Various transformations of the names of the [Area] to make it easier to check if any of them
 * contains a "PreProcessedForAutocompletion" [String].
 */
internal data class AutocompleteArea(val area: Area) {
    /**
     * Field order sets ranking priority in comparatorFor.
     */
    val autocompletionFields: List<String> = listOf(
        area.name,
        area.searchName,
        area.name.transliterateToLatin(),
        area.searchName.transliterateToLatin()
    ).map { it.preProcessForAutocompletion() }

    fun contains(input: String): Boolean = autocompletionFields.any { f -> f.contains(input) }

    companion object {
        /**
         * Sorts by the first field that contains the input, so name matches rank before searchName
         * and transliterated matches. Ties fall back to the processed name.
         */
        fun comparatorFor(input: String): Comparator<AutocompleteArea> =
            compareBy<AutocompleteArea> { it.autocompletionFields.indexOfFirst { f -> f.contains(input) } }
                .thenBy { it.autocompletionFields[0] }
    }
}
