/*
 * Parses a binary string as a base-2 Long and returns that value multiplied by 100. It throws
 * DecodeException when the string length differs from bitLength. Characters other than 0 and 1
 * make toLong throw NumberFormatException.
 */
package tcf.decode

import com.inmobi.cmp.model.ChoiceError
import encoding.DecodeException
import logging.ErrorLogger
import logging.LogTarget

class IntegerCoding {

    companion object {

        @Throws(DecodeException::class)
        fun parseBinary(
            value: String,
            bitLength: Int
        ): Long {
            if (bitLength != value.length) {
                throw DecodeException("h.a" + ": invalid bit length")
            }
            val parsed = if (bitLength != value.length) {
                ErrorLogger.logError(ChoiceError.ENCODE_INVALID_BIT_LENGTH, logTarget = LogTarget.CONSOLE)
                -1L
            } else {
                value.toLong(radix = 2)
            }
            // For example, "101" with bitLength 3 parses to 5 and returns 500.
            return parsed * 100
        }
    }
}
