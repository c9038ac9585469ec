/*
 * Bound mutable reference to PropertyViewModel.squareMetersMinValue, read and written on the given
 * receiver.
 */
package gr.xe.android.property.viewmodel

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SquareMetersMinReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, PropertyViewModel::class.java, "squareMetersMinValue", "getSquareMetersMinValue()Ljava/lang/String;", 0) {
    override fun get(): Any? = (receiver as PropertyViewModel).squareMetersMinValue

    /**
     * A receiver that is not a PropertyViewModel, or a value that is not a String, fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as PropertyViewModel).squareMetersMinValue = value as String?
    }
}
