package gr.xe.androidx.number

import java.math.BigDecimal

/**
 * Check if the BigDecimal number is an integer.
 */
val BigDecimal.isInteger get() = stripTrailingZeros().scale() <= 0
