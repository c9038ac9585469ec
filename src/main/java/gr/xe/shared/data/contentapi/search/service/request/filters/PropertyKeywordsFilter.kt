package gr.xe.shared.data.contentapi.search.service.request.filters

/**
 * Matches the text against the text search tags field only, with exact matching turned off.
 */
fun PropertyKeywordsFilter(text: String) = MultipleFieldsKeywordsFilter(
    fields = listOf("item.text_search_tags"),
    text = text,
    exactMatch = false,
)
