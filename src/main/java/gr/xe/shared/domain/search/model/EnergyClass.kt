/*
 * Energy classes declared in order from A_PLUS through H, then NOT_APPLICABLE.
 */
package gr.xe.shared.domain.search.model

enum class EnergyClass {
    A_PLUS,
    A,
    B_PLUS,
    B,
    C,
    D,
    E,
    Z,
    H,
    NOT_APPLICABLE,
}
