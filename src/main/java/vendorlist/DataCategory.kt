package vendorlist

// disclosure, usesCookies, usesLocalStorage and urls are accepted but not kept.
class DataCategory(id: Int = 0, name: String = "", val legalName: String? = null, val purposes: MutableSet<Int> = mutableSetOf(), val legIntPurposes: MutableSet<Int> = mutableSetOf(), val flexiblePurposes: MutableSet<Int> = mutableSetOf(), val specialPurposes: MutableSet<Int> = mutableSetOf(), val features: MutableSet<Int> = mutableSetOf(), val specialFeatures: MutableSet<Int> = mutableSetOf(),
    var policyUrl: String = "", var overflowUrl: String? = null, disclosure: VendorDisclosure? = null, val cookieMaxAgeSeconds: Int = -1, usesCookies: Boolean = false, usesLocalStorage: Boolean = false, val usesNonCookieAccess: Boolean? = null, val dataDeclaration: MutableSet<Int> = mutableSetOf(), val additionalInfo: AdditionalInfo? = null, urls: MutableSet<VendorUrl> = mutableSetOf(),
    val deviceStorageDisclosureUrl: String = ""
) : ConsentItemBase(id, name)
