/*
 * Builds a domain Salary from the API salary, choosing Exact, Range or StartingFrom by the type
 * string. It returns null when the salary is hidden, the type is unknown, a needed amount is
 * blank, or the rate is unrecognised. Amounts stay strings, and only EXACT looks at their numeric
 * value.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.Salary as GenericSalary

class JobsSalaryMapper(
    private val salaryRateMapper: SalaryRateMapper = SalaryRateMapper(),
) : MapperFrom<Salary?, GenericSalary> {
    private fun String.isTooLow(): Boolean = toDouble() <= 1.0

    @Suppress("ReturnCount")
    override fun GenericSalary.mapFrom(): Salary? {
        // A null isHidden counts as visible; only an explicit true hides the salary.
        val isBbHidden = isHidden == true
        if (isBbHidden) return null
        return when (type) {
            "EXACT" -> {
                val type = minAmount
                val rate = with(salaryRateMapper) { salaryRate?.mapFrom() }
                when {
                    // The blank check runs first, so isTooLow never sees null or blank text.
                    type.isNullOrBlank() || type.isTooLow() -> null
                    rate == null -> null
                    else -> Salary.Exact(type, rate)
                }
            }

            "RANGE" -> {
                val minAmount = minAmount
                val maxAmount = maxAmount
                val rate = with(salaryRateMapper) { salaryRate?.mapFrom() }
                when {
                    minAmount.isNullOrBlank() -> null
                    maxAmount.isNullOrBlank() -> null
                    rate == null -> null
                    else -> Salary.Range(minAmount, maxAmount, rate)
                }
            }

            "STARTING_FROM" -> {
                val minAmount = minAmount
                val rate = with(salaryRateMapper) { salaryRate?.mapFrom() }
                when {
                    minAmount.isNullOrBlank() -> null
                    rate == null -> null
                    else -> Salary.StartingFrom(minAmount, rate)
                }
            }

            else -> null
        }
    }
}
