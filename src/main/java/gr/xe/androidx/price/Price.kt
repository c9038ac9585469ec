package gr.xe.androidx.price

import gr.xe.androidx.number.isInteger
import java.math.BigDecimal
import java.math.MathContext
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

val Euro: Currency = Currency.getInstance("EUR")

/**
 * An amount of money; prices compare by amount only.
 */
data class Price(
    val amount: BigDecimal,
    val currency: Currency = Euro,
) : Comparable<Price> {

    constructor(amount: String, currencyCode: String) : this(BigDecimal(amount), Currency.getInstance(currencyCode))

    // Currency is ignored, and BigDecimal.compareTo treats 1.0 and 1.00 as equal, unlike the data
    // class equals.
    override fun compareTo(other: Price): Int = amount.compareTo(other.amount)
}

/**
 * A missing or malformed amount gives a zero price, which formats as blank.
 */
fun toPrice(value: String?): Price = Price(value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO)

@JvmName("stringToPrice")
fun String?.toPrice(): Price = toPrice(this)

/**
 * Greek formatting, e.g. "1.280.000 €". Without [padToDecimals] whole amounts show no decimals
 * and the rest show the currency's decimals.
 */
fun format(price: Price, padToDecimals: Int? = null): String {
    // Zero, including 0.00, formats as blank, so a missing price shows nothing.
    if (price.amount.signum() == 0) return ""
    val decimals = price.currency.defaultFractionDigits.coerceAtLeast(0)
    return NumberFormat.getCurrencyInstance(Locale("el", "GR")).apply {
        currency = price.currency
        // E.g. 1280000 formats with no decimals, and 12.5 EUR with 2, giving "12,50 €".
        minimumFractionDigits = padToDecimals ?: if (price.amount.isInteger) 0 else decimals
        maximumFractionDigits = maxOf(minimumFractionDigits, decimals)
    }.format(price.amount)
}

@JvmName("formatPrice")
fun Price.format(fractionDigits: Int? = null): String = format(price = this, padToDecimals = fractionDigits)

operator fun Price.times(factor: Double): Price = copy(amount = amount * factor.toBigDecimal())

/**
 * DECIMAL64 rounds to 16 significant digits, so quotients that never terminate don't throw; a zero
 * divisor still throws.
 */
operator fun Price.div(other: Price): BigDecimal = amount.divide(other.amount, MathContext.DECIMAL64)
