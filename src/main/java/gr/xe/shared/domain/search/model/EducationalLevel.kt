/*
 * Education levels declared from primary school up to PhD, after NO_PREFERENCE.
 */
package gr.xe.shared.domain.search.model

enum class EducationalLevel {
    NO_PREFERENCE,
    PRIMARY_SCHOOL,
    HIGH_SCHOOL,
    POST_SECONDARY_EDUCATION,
    BACHELOR,
    MASTER,
    PHD,
}
