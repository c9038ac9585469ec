/*
 * Job types mixing schedule and contract kinds, with UNDEFINED declared last.
 */
package gr.xe.shared.domain.search.model

enum class JobType {
    FULL_TIME,
    PART_TIME,
    PERMANENT,
    TEMPORARY_CONTRACT,
    FIXED_TERM_CONTRACT,
    INTERNSHIP,
    VOLUNTARY,
    UNDEFINED,
}
