/*
 * Experience levels declared in ascending order, from none required to over ten years.
 */
package gr.xe.shared.domain.search.model

enum class WorkExperience {
    NO_PRIOR_WORK_EXPERIENCE_REQUIRED,
    LESS_THAN_ONE_YEAR,
    ONE_TO_TWO_YEARS,
    TWO_TO_THREE_YEARS,
    THREE_TO_FIVE_YEARS,
    FIVE_TO_TEN_YEARS,
    MORE_THAN_TEN_YEARS,
}
