package vendorlist

/**
 * The Global Vendor List: vendors and their attributes, keyed by id.
 */
class Gvl {

    /**
     * Each instance reads this value at construction; reassigning it afterwards changes only that
     * instance.
     */
    var language: String = a_2.a(6)

    //GVL specification version which this list uses.
    var version = 2

    //GVL vendor list version.
    var vendorListVersion: Int? = null

    //TCF policy version identifier to which the list refers.
    var tcfPolicyVersion: Int? = null

    //GVL features keyed on their id.
    var features: Map<String, Vendor> = emptyMap()

    //GVL special features keyed on their id.
    var specialFeatures: Map<String, Vendor> = emptyMap()

    //Purposes keyed on their id.
    var purposes: Map<String, SpecialFeature> = emptyMap()

    //Special purposes keyed on their id.
    var specialPurposes: Map<String, SpecialFeature> = emptyMap()

    //List of stacks keyed by their IDs
    var stacks: Map<String, StackEntry> = emptyMap()

    //Supported data categories
    var dataCategories: Map<String, DataCategory2> = emptyMap()

    /**
     * A val set to true, so it cannot be switched off per instance.
     */
    val enabled: Boolean = true

    //GVL vendors keyed by vendor id.
    var vendors: Map<String, DataCategory> = mutableMapOf()

    /**
     * The companion init runs once, when Gvl is first loaded, so a_2.c(6) always precedes the
     * language initializer.
     */
    companion object {
        init {
            a_2.c(6)
        }
    }
}
