/*
 * Approximate double equality, written as x almostEquals (y withTolerance t).
 */
@file:JvmName("DoubleToleranceKt")

package gr.xe.kotlinx.number

import kotlin.math.abs

infix fun Double.almostEquals(other: DoubleTolerance): Boolean {
  // The bound is strict, so a difference equal to the tolerance fails.
  return abs(this - other.value) < other.tolerance
}

infix fun Double.withTolerance(tolerance: Double): DoubleTolerance {
  return DoubleTolerance(value = this, tolerance = tolerance)
}
