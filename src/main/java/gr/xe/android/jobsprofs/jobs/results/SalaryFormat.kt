/*
 * Turns a Salary into display text by picking a template for each subtype and filling it with
 * formatted amounts and the word for the rate. Each amount goes through toPrice and format, and an
 * empty result counts as missing. Any missing amount makes the whole result null.
 */
package gr.xe.android.jobsprofs.jobs.results

import android.content.Context
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.price.format
import gr.xe.androidx.price.toPrice
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate

/**
 * The salary with its rate, e.g. "1.000 € / μήνα"; null when an amount is blank or not a number,
 * so the salary is left out.
 */
fun Salary.format(context: Context): String? {
    // The rate text is resolved before the branch, even when the result ends up null.
    val rateText = context.getString(rate.stringRes)
    return when (this) {
        is Salary.Exact -> amount.formattedAmount()?.let {
            context.getString(R.string.formatted_price_exact_with_rate, it, rateText)
        }
        is Salary.StartingFrom -> amount.formattedAmount()?.let {
            context.getString(R.string.formatted_price_starting_from_with_rate, it, rateText)
        }
        is Salary.Range -> {
            val min = minAmount.formattedAmount()
            val max = maxAmount.formattedAmount()
            // Both bounds are required, so a range with one bad bound gives null rather than half
            // a range.
            if (min != null && max != null) {
                context.getString(R.string.formatted_price_range_with_rate, min, max, rateText)
            } else {
                null
            }
        }
    }
}

/**
 * Every subtype carries its own rate, so it is read branch by branch. With no else branch, a new
 * subtype needs a case here and in format.
 */
private val Salary.rate: SalaryRate
    get() = when (this) {
        is Salary.Exact -> rate
        is Salary.StartingFrom -> rate
        is Salary.Range -> rate
    }

private val SalaryRate.stringRes: Int
    get() = when (this) {
        SalaryRate.HOURLY -> R.string.hourly_rate
        SalaryRate.DAILY -> R.string.daily_rate
        SalaryRate.WEEKLY -> R.string.weekly_rate
        SalaryRate.MONTHLY -> R.string.monthly_rate
        SalaryRate.YEARLY -> R.string.yearly_rate
    }

// "" when the amount is zero or not a number
private fun String.formattedAmount(): String? = toPrice().format().ifEmpty { null }
