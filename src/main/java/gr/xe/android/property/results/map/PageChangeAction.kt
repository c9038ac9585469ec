/*
 * Runs beforeEach, then selects the first ad of the page at index - 1.
 */
package gr.xe.android.property.results.map

import gr.xe.android.property.model.PropertyAd

private class PageChangeAction(
    private val beforeEach: () -> Unit,
    private val setPage: (item: PropertyAd) -> Unit,
    private val pages: List<List<PropertyAd>>,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        beforeEach.invoke()
        // The index must be at least 1 because it is one-based: index 1 maps to pages[0].
        setPage.invoke(pages[index - 1].first())
    }
}
