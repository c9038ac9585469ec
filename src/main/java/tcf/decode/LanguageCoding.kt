/*
 * Builds a two-letter code from a bit string. Each half of the string goes through
 * NumberCoding.decodeNumber, and 65 is added to each result to make a character. Results 4 and 13,
 * for example, give "EN".
 */
package tcf.decode

import encoding.DecodeException

class LanguageCoding {

    companion object {

        @Throws(DecodeException::class)
        fun decodeLanguage(value: String, bitLength: Int): String {
            if (bitLength != value.length)
                throw DecodeException("h.e" + ": invalid bit length for language")

            // Integer division puts the extra bit of an odd-length string into the second half.
            val sixBitLength = value.length / 2

            return "${(NumberCoding.decodeNumber(
                value.slice(0 until sixBitLength),
                sixBitLength
            ) + 65).toChar()}" + "${(NumberCoding.decodeNumber(
                value.slice(sixBitLength until value.length),
                sixBitLength
            ) + 65).toChar()}"
        }
    }
}
