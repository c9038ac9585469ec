/*
 * Holds configuration values, all read-only except publisherLogo, with defaults so a caller passes
 * only the properties it has. Callers read the properties directly, or ask for the publisher's own
 * purpose and feature lists to be turned into one DataCategory, or null when there is nothing to
 * turn. The hand-written equals, hashCode and toString each walk the constructor properties in
 * declaration order. publisherLogo is the one var and takes part in equals and hashCode, so
 * assigning it changes both results.
 */
package flags

import vendorlist.DataCategory

/**
 *
 * Configuration model used by the SDK.
 * @param  inmobiAccountId Identifier of an inmobi account
 * @param  gvlVersion GVL Version
 * @param  totalVendors Total vendors
 * @param  mspaOptOutPurposeIds Purpose Ids of opt out consent affected by mspa signals
 * @param  mspaSensitiveDataPurposeIds Purpose Ids of sensitive data affected by mspa signals
 * @param  cmpVersion version of CMP SDK
 */
class CoreConfig(
    val inmobiAccountId: String = "",
    val privacyMode: List<String> = emptyList(),
    val uspJurisdiction: List<String> = emptyList(),
    val uspLspact: String = "",
    val hashCode: String = "",
    val publisherCountryCode: String = "",
    val publisherName: String = "",
    val vendorPurposeIds: List<Int> = emptyList(),
    val vendorFeaturesIds: List<Int> = emptyList(),
    val vendorPurposeLegitimateInterestIds: List<Int> = emptyList(),
    val vendorSpecialFeaturesIds: List<Int> = emptyList(),
    val vendorSpecialPurposesIds: List<Int> = emptyList(),
    val googleEnabled: Boolean = false,
    val consentScope: String = "",
    val lang_: String = "",
    val displayUi: String = "",
    val initScreenRejectButtonShowing: Boolean = true,
    var publisherLogo: String = "",
    val publisherPurposeIds: List<Int> = emptyList(),
    val publisherPurposeLegitimateInterestIds: List<Int> = emptyList(),
    val publisherSpecialPurposesIds: List<Int> = emptyList(),
    val publisherFeaturesIds: List<Int> = emptyList(),
    val publisherSpecialFeaturesIds: List<Int> = emptyList(),
    val publisherConsentRestrictionIds: List<Int> = emptyList(),
    val publisherLIRestrictionIds: List<Int> = emptyList(),
    val stacks: List<Int> = emptyList(),
    val vendorListUpdateFreq: Int = 0,
    val thirdPartyStorageType: String = "",
    val suppressCcpaLinks: Boolean = false,
    val uspDeleteDataLink: String = "",
    val uspAccessDataLink: String = "",
    val uspPrivacyPolicyLink: String = "",
    val gvlVersion: Int = 2,
    val totalVendors: Int? = null,
    val gdprEncodingMode: String? = "",
    val mspaJurisdiction: String? = "",
    val isCoveredTransaction: Boolean = false,
    val mspaSignalMode: String? = "",
    val ccpaViaUsp: Boolean = true,
    val mspaOptOutPurposeIds: List<Int> = emptyList(),
    val mspaSensitiveDataPurposeIds: List<Int> = emptyList(),
    val cmpVersion: String? = "",
    val consentLocations: List<String> = emptyList(),
    val mspaAutoPopUp: Boolean = false,
    val gbcConfig: GBCConfig = GBCConfig())
{
    /**
     * Builds a [DataCategory] from the publisher's purposes and features, or null if there are none
     */
    fun buildPublisherRestrictions(): DataCategory? {
        // Map publisher restrictions from core flags.
        return if (publisherName.isNotEmpty() &&
                (publisherPurposeIds.isNotEmpty() ||
                        publisherPurposeLegitimateInterestIds.isNotEmpty() ||
                        publisherFeaturesIds.isNotEmpty() ||
                        publisherSpecialFeaturesIds.isNotEmpty() ||
                        publisherSpecialPurposesIds.isNotEmpty()))
        {
            // This branch runs only when publisherName is non-empty and at least one of the five
            // publisher purpose or feature lists has an entry. publisherConsentRestrictionIds and
            // publisherLIRestrictionIds are neither checked nor copied. Each list becomes a
            // mutable set, so duplicates collapse and first-seen order is kept:
            // publisherPurposeIds [3, 1, 3] becomes {3, 1}. The category gets id -1 and
            // supplementaryDataId 0, usesNonCookieAccess false, and null for vendorIds,
            // descriptiond and every other remaining field.
            DataCategory(
                    id = -1,
                    name = publisherName,
                    descriptiond = null,
                    purposeIds = publisherPurposeIds.toMutableSet(),
                    purposeLegitimateId = publisherPurposeLegitimateInterestIds.toMutableSet(),
                    vendorIds = null,
                    specialPurposeIds = publisherSpecialPurposesIds.toMutableSet(),
                    featureIds = publisherFeaturesIds.toMutableSet(),
                    specialFeatureIds = publisherSpecialFeaturesIds.toMutableSet(),
                    canonicalIds = null,
                    dataRetention = null,
                    supplementaryDataId = 0,
                    usesNonCookieAccess = false,
                    flexiblePurposeIds = null,
                    purposeOneTreatment = null,
                    specialPurposes = null,
                    features = null,
                    specialFeatures = null)
        }
        else
        {
            // An empty publisherName yields null even when the publisher lists are filled. A named
            // publisher whose five checked lists are all empty also yields null.
            null
        }
    }

    // Compares every constructor property in turn and returns false at the first mismatch. The
    // identity check comes first. The type check smart-casts other to CoreConfig so the later
    // lines can read its properties. List properties compare by element and order, so [1, 2] and
    // [2, 1] are not equal.
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }

        if (other !is CoreConfig)
        {
            return false
        }

        if (this.inmobiAccountId != other.inmobiAccountId)
        {
            return false
        }

        if (this.privacyMode != other.privacyMode)
        {
            return false
        }

        if (this.uspJurisdiction != other.uspJurisdiction)
        {
            return false
        }

        if (this.uspLspact != other.uspLspact)
        {
            return false
        }

        // This compares the String property named hashCode, not the hashCode() function of either
        // instance.
        if (this.hashCode != other.hashCode)
        {
            return false
        }

        if (this.publisherCountryCode != other.publisherCountryCode)
        {
            return false
        }

        if (this.publisherName != other.publisherName)
        {
            return false
        }

        if (this.vendorPurposeIds != other.vendorPurposeIds)
        {
            return false
        }

        if (this.vendorFeaturesIds != other.vendorFeaturesIds)
        {
            return false
        }

        if (this.vendorPurposeLegitimateInterestIds != other.vendorPurposeLegitimateInterestIds)
        {
            return false
        }

        if (this.vendorSpecialFeaturesIds != other.vendorSpecialFeaturesIds)
        {
            return false
        }

        if (this.vendorSpecialPurposesIds != other.vendorSpecialPurposesIds)
        {
            return false
        }

        if (this.googleEnabled != other.googleEnabled)
        {
            return false
        }

        if (this.consentScope != other.consentScope)
        {
            return false
        }

        if (this.lang_ != other.lang_)
        {
            return false
        }

        if (this.displayUi != other.displayUi)
        {
            return false
        }

        if (this.initScreenRejectButtonShowing != other.initScreenRejectButtonShowing)
        {
            return false
        }

        // publisherLogo can be reassigned, so the outcome of this comparison for the same pair of
        // instances can change over their lifetime.
        if (this.publisherLogo != other.publisherLogo)
        {
            return false
        }

        if (this.publisherPurposeIds != other.publisherPurposeIds)
        {
            return false
        }

        if (this.publisherPurposeLegitimateInterestIds != other.publisherPurposeLegitimateInterestIds)
        {
            return false
        }

        if (this.publisherSpecialPurposesIds != other.publisherSpecialPurposesIds)
        {
            return false
        }

        if (this.publisherFeaturesIds != other.publisherFeaturesIds)
        {
            return false
        }

        if (this.publisherSpecialFeaturesIds != other.publisherSpecialFeaturesIds)
        {
            return false
        }

        if (this.publisherConsentRestrictionIds != other.publisherConsentRestrictionIds)
        {
            return false
        }

        if (this.publisherLIRestrictionIds != other.publisherLIRestrictionIds)
        {
            return false
        }

        if (this.stacks != other.stacks)
        {
            return false
        }

        if (this.vendorListUpdateFreq != other.vendorListUpdateFreq)
        {
            return false
        }

        if (this.thirdPartyStorageType != other.thirdPartyStorageType)
        {
            return false
        }

        if (this.suppressCcpaLinks != other.suppressCcpaLinks)
        {
            return false
        }

        if (this.uspDeleteDataLink != other.uspDeleteDataLink)
        {
            return false
        }

        if (this.uspAccessDataLink != other.uspAccessDataLink)
        {
            return false
        }

        if (this.uspPrivacyPolicyLink != other.uspPrivacyPolicyLink)
        {
            return false
        }

        if (this.gvlVersion != other.gvlVersion)
        {
            return false
        }

        // Nullable properties compare with Kotlin's ==, so two nulls match and null never matches
        // a non-null value.
        if (this.totalVendors != other.totalVendors)
        {
            return false
        }

        if (this.gdprEncodingMode != other.gdprEncodingMode)
        {
            return false
        }

        if (this.mspaJurisdiction != other.mspaJurisdiction)
        {
            return false
        }

        if (this.isCoveredTransaction != other.isCoveredTransaction)
        {
            return false
        }

        if (this.mspaSignalMode != other.mspaSignalMode)
        {
            return false
        }

        if (this.ccpaViaUsp != other.ccpaViaUsp)
        {
            return false
        }

        if (this.mspaOptOutPurposeIds != other.mspaOptOutPurposeIds)
        {
            return false
        }

        if (this.mspaSensitiveDataPurposeIds != other.mspaSensitiveDataPurposeIds)
        {
            return false
        }

        if (this.cmpVersion != other.cmpVersion)
        {
            return false
        }

        if (this.consentLocations != other.consentLocations)
        {
            return false
        }

        if (this.mspaAutoPopUp != other.mspaAutoPopUp)
        {
            return false
        }

        // This defers to GBCConfig's own equals, so nested settings decide equality there.
        if (this.gbcConfig != other.gbcConfig) {
            return false
        }
        return true
    }

    // Starts from the inmobiAccountId hash times 31. It then folds in each later property in
    // declaration order, either inline or through helper calls that receive the property, the
    // running result and 31. It reads the same properties as equals. The inline multiplications
    // use Int arithmetic, which wraps on overflow instead of failing.
    override fun hashCode(): Int
    {
        var result: Int = this.inmobiAccountId.hashCode() * 31

        // Each helper's return value becomes the new running result, so the order of these lines
        // decides the final hash. Reordering or inserting a property changes the hash of every
        // instance.
        result = scale.HashScaleMath.hashScale(this.privacyMode, result, 31)
        result = scale.HashScaleMath.hashScale(this.uspJurisdiction, result, 31)
        result = consent.HashUtil.hash(this.uspLspact, result, 31)
        // This passes the String property named hashCode, not a call to the hashCode() function.
        result = consent.HashUtil.hash(this.hashCode, result, 31)
        result = consent.HashUtil.hash(this.publisherCountryCode, result, 31)
        result = consent.HashUtil.hash(this.publisherName, result, 31)
        result = scale.HashScaleMath.hashScale(this.vendorPurposeIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.vendorFeaturesIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.vendorPurposeLegitimateInterestIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.vendorSpecialFeaturesIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.vendorSpecialPurposesIds, result, 31)

        // Booleans are folded inline: true adds 1, false adds 0, and the sum is multiplied by 31.
        // With result 10 and googleEnabled true this gives (10 + 1) * 31 = 341, which seeds the
        // next helper call.
        val times31 = (result + if (this.googleEnabled) 1 else 0) * 31
        result = consent.HashUtil.hash(this.consentScope, times31, 31)
        result = consent.HashUtil.hash(this.lang_, result, 31)
        result = consent.HashUtil.hash(this.displayUi, result, 31)
        result = (result + if (initScreenRejectButtonShowing) 1 else 0) * 31
        result = consent.HashUtil.hash(this.publisherLogo, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherPurposeIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherPurposeLegitimateInterestIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherSpecialPurposesIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherFeaturesIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherSpecialFeaturesIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherConsentRestrictionIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.publisherLIRestrictionIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.stacks, result, 31)

        // vendorListUpdateFreq is an Int, so it goes through the numeric helper rather than the
        // String or list helpers.
        val times3131 = scale.ScaleMath.scaleSum(this.vendorListUpdateFreq, result, 31)
        result = consent.HashUtil.hash(this.thirdPartyStorageType, times3131, 31)

        result = (result + if (this.suppressCcpaLinks) 1 else 0) * 31
        result = consent.HashUtil.hash(this.uspDeleteDataLink, result, 31)
        result = consent.HashUtil.hash(this.uspAccessDataLink, result, 31)
        result = consent.HashUtil.hash(this.uspPrivacyPolicyLink, result, 31)

        result = scale.ScaleMath.scaleSum(this.gvlVersion, result, 31)
        // A null totalVendors contributes 0 before the multiply. An Int hashes to its own value,
        // so with result 2 and totalVendors 5 this step gives (2 + 5) * 31 = 224.
        result = (result + (this.totalVendors?.hashCode() ?: 0)) * 31
        result = (result + (this.gdprEncodingMode?.hashCode() ?: 0)) * 31

        // mspaJurisdiction and mspaSignalMode follow the same null-to-0 rule as gdprEncodingMode,
        // with the booleans between them folded as 1 or 0.
        result = (result + (this.mspaJurisdiction?.hashCode() ?: 0)) * 31
        result = (result + (if (this.isCoveredTransaction) 1 else 0)) * 31
        result = (result + (this.mspaSignalMode?.hashCode() ?: 0)) * 31
        result = (result + (if (this.ccpaViaUsp) 1 else 0)) * 31
        result = scale.HashScaleMath.hashScale(this.mspaOptOutPurposeIds, result, 31)
        result = scale.HashScaleMath.hashScale(this.mspaSensitiveDataPurposeIds, result, 31)

        // cmpVersion uses the same null-to-0 rule, and consentLocations then goes through the list
        // helper like the other lists.
        result = (result + (this.cmpVersion?.hashCode() ?: 0)) * 31
        result = scale.HashScaleMath.hashScale(this.consentLocations, result, 31)

        result = (result + (if (this.mspaAutoPopUp) 1 else 0)) * 31
        // gbcConfig's hash is added last with no multiply by 31 after it, so it shifts the final
        // value directly instead of being scaled.
        return this.gbcConfig.hashCode() + result

    }

    // Prints every constructor property as name=value in declaration order. Lists and gbcConfig
    // print through their own toString, and null values print as null.
    override fun toString(): String
    {
        return "CoreConfig(inmobiAccountId=" + this.inmobiAccountId + ", privacyMode=" +
                this.privacyMode + ", uspJurisdiction=" + this.uspJurisdiction + ", uspLspact=" +
                this.uspLspact + ", hashCode=" + this.hashCode + ", publisherCountryCode=" +
                this.publisherCountryCode + ", publisherName=" + this.publisherName +
                ", vendorPurposeIds=" + this.vendorPurposeIds + ", vendorFeaturesIds=" +
                this.vendorFeaturesIds + ", vendorPurposeLegitimateInterestIds=" +
                this.vendorPurposeLegitimateInterestIds + ", vendorSpecialFeaturesIds=" +
                this.vendorSpecialFeaturesIds + ", vendorSpecialPurposesIds=" +
                this.vendorSpecialPurposesIds +  ", googleEnabled="  + this.googleEnabled +
                ", consentScope=" + this.consentScope + ", lang_=" + this.lang_ +
                ", displayUi=" + this.displayUi + ", initScreenRejectButtonShowing=" +
                this.initScreenRejectButtonShowing + ", publisherLogo=" + this.publisherLogo +
                ", publisherPurposeIds=" + this.publisherPurposeIds +
                ", publisherPurposeLegitimateInterestIds=" + this.publisherPurposeLegitimateInterestIds +
                ", publisherSpecialPurposesIds=" + this.publisherSpecialPurposesIds +
                ", publisherFeaturesIds=" + this.publisherFeaturesIds +
                ", publisherSpecialFeaturesIds=" + this.publisherSpecialFeaturesIds +
                ", publisherConsentRestrictionIds=" + this.publisherConsentRestrictionIds +
                ", publisherLIRestrictionIds=" + this.publisherLIRestrictionIds + ", stacks=" +
                this.stacks + ", vendorListUpdateFreq=" + this.vendorListUpdateFreq +
                ", thirdPartyStorageType=" + this.thirdPartyStorageType + ", " +
                "suppressCcpaLinks=" + this.suppressCcpaLinks + ", uspDeleteDataLink=" +
                this.uspDeleteDataLink + ", uspAccessDataLink=" + this.uspAccessDataLink +
                ", uspPrivacyPolicyLink=" + this.uspPrivacyPolicyLink + ", gvlVersion=" +
                this.gvlVersion + ", totalVendors=" + this.totalVendors + ", gdprEncodingMode="  +
                this.gdprEncodingMode +  ", mspaJurisdiction=" + this.mspaJurisdiction +
                ", isCoveredTransaction=" + this.isCoveredTransaction + ", mspaSignalMode=" +
                this.mspaSignalMode + ", ccpaViaUsp=" + this.ccpaViaUsp + ", " +
                "mspaOptOutPurposeIds=" + this.mspaOptOutPurposeIds + ", " +
                "mspaSensitiveDataPurposeIds=" + this.mspaSensitiveDataPurposeIds + ", cmpVersion=" +
                this.cmpVersion + ", consentLocations="+ this.consentLocations + ", " +
                "mspaAutoPopUp=" + this.mspaAutoPopUp + ", gbcConfig=" + this.gbcConfig + ")"
    }

}
