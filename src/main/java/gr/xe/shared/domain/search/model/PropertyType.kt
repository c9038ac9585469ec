/*
 * Enumerates top-level property categories, whose names match the PropertySubtype prefixes.
 */
package gr.xe.shared.domain.search.model

enum class PropertyType {
    Residence,
    Professional,
    Land,
    Parking,
    Misc,
}
