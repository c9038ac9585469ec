/*
 * Builds a free-text filter for job searches that always searches the one text-search-tags field
 * with the given text.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter

fun JobsFreetextFilter(text: String): MultipleFieldsKeywordsFilter =
    MultipleFieldsKeywordsFilter(
        listOf("system.text_search_tags.el"),
        text,
        false
    )
