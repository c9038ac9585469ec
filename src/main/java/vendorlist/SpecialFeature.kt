/*
 * An id-and-name item that also carries reassignable description and illustrations text.
 */
package vendorlist

class SpecialFeature(id: Int = 0, name: String = "", override var description: String = "", override var illustrations: String = "") : ConsentItemBase(id, name), Descriptive
