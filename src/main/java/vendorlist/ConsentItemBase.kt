/*
 * Open base class supplying the id and name shared by vendor-list items.
 */
package vendorlist

open class ConsentItemBase(
    val id: Int = 0,
    val name: String = ""
)
