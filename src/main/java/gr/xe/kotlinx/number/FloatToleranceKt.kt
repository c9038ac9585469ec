/*
 * Approximate float equality, written as x almostEquals (y withTolerance t).
 */
@file:JvmName("FloatToleranceKt")

package gr.xe.kotlinx.number

import kotlin.math.abs

infix fun Float.almostEquals(other: FloatTolerance): Boolean {
  // The bound is strict, so a difference equal to the tolerance fails.
  return abs(this - other.value) < other.tolerance
}

infix fun Float.withTolerance(tolerance: Float): FloatTolerance {
  return FloatTolerance(value = this, tolerance = tolerance)
}
