/*
 * Work arrangement options: fully remote, hybrid, or in person.
 */
package gr.xe.shared.domain.search.model

enum class JobRemoteOption {
    REMOTE,
    HYBRID,
    IN_PERSON,
}
