/*
 * Lists the two device categories, each carrying a lowercase string value.
 */
package gr.xe.shared.events.metadata

enum class DeviceCategory(
    val category: String,
) {
    MOBILE(
        category = "mobile",
    ),
    TABLET(
        category = "tablet",
    ),
}
