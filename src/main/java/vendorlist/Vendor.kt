/*
 * Same shape as SpecialFeature: id, name, and reassignable description and illustrations.
 */
package vendorlist

class Vendor(id: Int = 0, name: String = "", override var description: String = "", override var illustrations: String = "") : ConsentItemBase(id, name), Descriptive
