// Stand-in for the InMobi Choice CMP SDK's bit vector (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp.core.model

import java.util.BitSet

/** The ids set in a TCF bit field or range, and how many bits of the string it took. */
class Vector {
    private val ids = BitSet()
    var bitLength: Int = 0

    fun set(id: Int) {
        ids.set(id)
    }
}
