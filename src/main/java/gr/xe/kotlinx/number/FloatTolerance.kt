/*
 * Pairs a float value with the tolerance used for approximate comparison.
 */
package gr.xe.kotlinx.number

data class FloatTolerance(
  val value: Float,
  val tolerance: Float,
)
