/*
 * Decodes a vendor section into a Vector by moving the cursor x through the string, with
 * requireAvailable checked before each read. It first reads a MAX_ID field and then one
 * encoding-type bit. Type 0 reads maxId characters as a bit field through BitFieldCoding. Type 1
 * reads a NUM_ENTRIES count followed by that many entries, each holding a flag and a VENDOR_ID,
 * plus an end id when the entry is a range. Field widths come from FieldLengths, and a missing
 * width counts as zero.
 */
package tcf.decode

import com.inmobi.cmp.core.model.Vector
import encoding.ConsentField
import encoding.DecodeException
import encoding.FieldLengths

class VendorCoding {

    companion object {

        @Throws(DecodeException::class)
        fun decodeVendors(value: String): Vector {
            var vectorType: Int
            var numberEntries: Int
            var singleOrRange: Boolean
            var vendorID: Int
            var endVendorID: Int
            var vendorIDField: String
            var vector: Vector = Vector()
            var x: Int

            // Both header fields must be present before either of them is read.
            requireAvailable(
                value,
                (FieldLengths.lengthOf(ConsentField.MAX_ID) ?: 0) + (FieldLengths.lengthOf(ConsentField.ENCODING_TYPE) ?: 0)
            )
            numberEntries = NumberCoding.decodeNumber(
                value.substring(
                    0,
                    FieldLengths.lengthOf(ConsentField.MAX_ID) ?: 0
                ),
                FieldLengths.lengthOf(ConsentField.MAX_ID) ?: 0
            )
            // maxId keeps the header value because numberEntries is overwritten by the entry count
            // in range mode, and range ends are checked against maxId.
            val maxId = numberEntries

            // Only the single character right after the MAX_ID field is read as the encoding type.
            vectorType = NumberCoding.decodeNumber(
                value[FieldLengths.lengthOf(ConsentField.MAX_ID) ?: 0].toString(),
                FieldLengths.lengthOf(ConsentField.ENCODING_TYPE) ?: 0
            )
            // Maps encoded 0 to 1 (bit field) and encoded 1 to 2 (ranges), and any other value
            // throws.
            vectorType = when (vectorType) {
                0 -> 1
                1 -> 2
                else -> throw  DecodeException("h.h" + ": Too large value to encode into VectorEncodingType")
            }

            // x now points just past the header, and every later read advances it by the width it
            // consumed.
            x = (FieldLengths.lengthOf(ConsentField.MAX_ID) ?: 0) + (FieldLengths.lengthOf(ConsentField.ENCODING_TYPE) ?: 0)

            if (vectorType == 2) {

                requireAvailable(value, x + (FieldLengths.lengthOf(ConsentField.NUM_ENTRIES) ?: 0))
                numberEntries = NumberCoding.decodeNumber(
                    value.substring(
                        x,
                        x + (FieldLengths.lengthOf(ConsentField.NUM_ENTRIES) ?: 0)
                    ),
                    FieldLengths.lengthOf(ConsentField.NUM_ENTRIES) ?: 0
                )

                x += FieldLengths.lengthOf(ConsentField.NUM_ENTRIES) ?: 0

                for (i in 0 until numberEntries) {

                    requireAvailable(
                        value,
                        x + (FieldLengths.lengthOf(ConsentField.SINGLE_OR_RANGE) ?: 0) + (FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0)
                    )
                    // A flag of "1" means an end id follows, so the entry covers a range rather
                    // than a single vendor.
                    singleOrRange = (value[x].toString() == "1")
                    x += FieldLengths.lengthOf(ConsentField.SINGLE_OR_RANGE) ?: 0
                    vendorID = NumberCoding.decodeNumber(
                        value.substring(
                            x,
                            x + (FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0)
                        ),
                        FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0
                    )
                    x += FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0

                    if (singleOrRange) {
                        requireAvailable(value, x + (FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0))
                        endVendorID = NumberCoding.decodeNumber(
                            value.substring(
                                x,
                                x + (FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0)
                            ),
                            FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0
                        )
                        x += FieldLengths.lengthOf(ConsentField.VENDOR_ID) ?: 0
                        // Only the end of the range is checked against maxId, and a start id
                        // larger than the end id makes the loop below set nothing.
                        if (endVendorID > maxId)
                            throw DecodeException("h.h" + ": vendor range exceeds max id")
                        // The range is inclusive, so 3 to 5 sets 3, 4 and 5.
                        for (y in vendorID..endVendorID) {
                            vector.set(y)
                        }
                    } else vector.set(vendorID)
                }
            } else {

                // In bit-field mode, the next maxId characters each stand for one vendor, and the
                // result replaces the empty vector.
                requireAvailable(value, x + numberEntries)
                vendorIDField = value.substring(x, x + numberEntries)
                x += numberEntries
                vector = BitFieldCoding.decodeBitField(vendorIDField, numberEntries)
            }
            // bitLength records how many characters were consumed in total, not the highest vendor
            // id.
            vector.bitLength = x
            return vector
        }

        @Throws(DecodeException::class)
        private fun requireAvailable(value: String, end: Int) {
            if (end < 0 || end > value.length)
                throw DecodeException("h.h" + ": vendor encoding too short")
        }
    }
}
