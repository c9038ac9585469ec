/*
 * Holds a single condition value, NEW_BUILT, and no other case.
 */
package gr.xe.shared.domain.search.model

enum class Condition {
    NEW_BUILT,
}
