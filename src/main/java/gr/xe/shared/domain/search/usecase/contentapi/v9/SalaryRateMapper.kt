/*
 * Converts the service's salary-rate codes into SalaryRate values.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.SalaryRate

class SalaryRateMapper: MapperFrom<SalaryRate?, String?> {

    override fun String?.mapFrom(): SalaryRate? {
        // A null input or any code not listed here gives null. Matching is exact and
        // case-sensitive.
        return when (this) {
            "HOURLY" -> SalaryRate.HOURLY
            "DAILY" -> SalaryRate.DAILY
            "WEEKLY" -> SalaryRate.WEEKLY
            "MONTHLY" -> SalaryRate.MONTHLY
            "YEARLY" -> SalaryRate.YEARLY
            else -> null
        }
    }
}
