/*
 * Defines a fixed set of five business verticals as enum constants.
 */
package gr.xe.shared.verticals

enum class BusinessVertical {
    Property,
    Jobs,
    Automoto,
    Professionals,
    Marketplace,
}
