/*
 * Pairs a purpose id with its starting consent value, defaulting to 0 and GRANTED, and compares,
 * hashes and prints instances by both fields.
 */
package flags

import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue

class GbcApplicablePurpose(
     val id: Int = 0,
     val defaultValue: GBCConsentValue = GBCConsentValue.GRANTED)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
            return true
        if (other !is GbcApplicablePurpose)
            return false

        if (this.id != other.id)
            return false
        if (this.defaultValue != other.defaultValue)
            return false
        return true
    }

    override fun hashCode(): Int
    {
        var result = id
        // The hash is id times 31 plus the value's hash: id 2 with a value hash of 7 gives 69.
        result = (result * 31) + defaultValue.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "GBCApplicablePurpose(id=" + this.id + ", " +
                "defaultValue=" + this.defaultValue +
                ")"
    }
}
