/*
 * Pairs a double value with the tolerance used for approximate comparison.
 */
package gr.xe.kotlinx.number

data class DoubleTolerance(
  val value: Double,
  val tolerance: Double,
)
