package gr.xe.shared.domain.search.model

/**
 * Sealed, so every implementation lives in this module and a `when` over Ad can be exhaustive
 * without an else branch.
 */
sealed interface Ad {
    val id: String?
}
