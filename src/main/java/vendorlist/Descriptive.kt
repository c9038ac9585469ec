/*
 * Contract for items exposing description and illustrations text, implemented by Vendor and
 * SpecialFeature.
 */
package vendorlist

interface Descriptive {
    val description: String
    val illustrations: String
}
