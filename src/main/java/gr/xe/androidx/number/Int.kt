package gr.xe.androidx.number

/**
 * Returns true if this Int number has the specified [bit] set.
 */
infix fun Int?.hasBitSet(bit: Int) = this != null && and(bit) == bit
