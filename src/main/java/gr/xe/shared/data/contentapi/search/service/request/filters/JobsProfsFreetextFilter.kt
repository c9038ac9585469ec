/*
 * Wraps the text in a keywords filter over item.text_search_tags alone, passing false.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

fun JobsProfsFreetextFilter(
    text: String
) = MultipleFieldsKeywordsFilter(
    listOf("item.text_search_tags"),
    text,
    false,
)
