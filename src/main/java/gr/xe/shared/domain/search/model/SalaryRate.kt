/*
 * Pay periods that a salary amount is quoted per, from hourly to yearly.
 */
package gr.xe.shared.domain.search.model

enum class SalaryRate {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
}
