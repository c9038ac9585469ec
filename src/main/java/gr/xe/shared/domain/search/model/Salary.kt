/*
 * Represents a salary as one of three parcelable shapes: an exact amount, a lower bound, or a
 * range. Each shape is paired with a pay period.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Salary : Parcelable {
    @Parcelize
    data class Exact(
        val amount: String,
        val rate: SalaryRate,
    ) : Salary()

    @Parcelize
    data class StartingFrom(
        val amount: String,
        val rate: SalaryRate,
    ) : Salary()

    /**
     * Both bounds are kept as unparsed strings sharing one rate.
     */
    @Parcelize
    data class Range(
        val minAmount: String,
        val maxAmount: String,
        val rate: SalaryRate,
    ) : Salary()
}
