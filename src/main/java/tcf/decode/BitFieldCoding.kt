/*
 * Turns a string of '0' and '1' characters into a Vector, after checking that the string length
 * equals the expected bit length. A '1' at string index x-1 sets vector position x, and any other
 * character leaves that position unset.
 */
package tcf.decode

import com.inmobi.cmp.core.model.Vector
import encoding.DecodeException

class BitFieldCoding {

    companion object {

        @Throws(DecodeException::class)
        fun decodeBitField(
            value: String,
            bitLength: Int
        ): Vector {
            if (value.length != bitLength)
                throw  DecodeException("h.c" + ": bitfield encoding length mismatch")

            val vector = Vector()
            // Positions are 1-based, so "101" sets positions 1 and 3 and gives a bitLength of 3.
            for (x in 1..bitLength) {
                if (value[x - 1].toString() == "1")
                    vector.set(x)
            }
            vector.bitLength = value.length
            return vector
        }
    }
}
