@file:JvmName("EnumRangeKt")

package gr.xe.kotlinx.ranges

/**
 * Both ends null gives null; B..A with B after A gives an empty list.
 */
inline operator fun <reified T : Enum<T>> T?.rangeTo(that: T?): List<T>? {
  val values = enumValues<T>()
  return if (this == null && that == null) {
    null
  } else {
    // A missing start means the first constant, a missing end yields an empty range.
    ((this?.ordinal ?: 0)..(that?.ordinal ?: -1)).map { values[it] }
  }
}
