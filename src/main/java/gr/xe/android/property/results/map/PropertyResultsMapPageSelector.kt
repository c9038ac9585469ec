/*
 * Passes the item at the index to onItem; an out-of-range index throws.
 */
package gr.xe.android.property.results.map

private suspend fun <T> selectPageItem(
    index: Int,
    items: List<T>,
    onItem: (T) -> Unit,
) {
    onItem(items[index])
}
