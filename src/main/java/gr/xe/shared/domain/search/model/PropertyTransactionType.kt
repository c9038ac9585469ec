/*
 * Enumerates the transaction kinds that a property search filters by.
 */
package gr.xe.shared.domain.search.model

enum class PropertyTransactionType {
    Let,
    Sell,
    Antiparoxi
}
