@file:JvmName("IntRangeKt")

package gr.xe.kotlinx.ranges

// Removes the other range, leaving up to two ranges: the part before it and the part after it.
operator fun IntRange.minus(other: IntRange?): List<IntRange> = when {
  // Returns the whole range unchanged when nothing is removed. Example: 1..10 minus 4..6 gives
  // [1..3, 7..10].
  other == null || other.isEmpty() -> listOf(element = this)
  else -> (this - other.toSet())
    .partition { it < other.first }.toList().filter { it.isNotEmpty() }
    .map { it.first()..it.last() }
}
