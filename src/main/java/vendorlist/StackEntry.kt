/*
 * A stack with id and name, plus mutable lists of purpose and special-feature ids.
 */
package vendorlist

class StackEntry(id: Int, name: String, val purposes: MutableList<Int>, val specialFeatures: MutableList<Int>) : ConsentItemBase(id, name)
