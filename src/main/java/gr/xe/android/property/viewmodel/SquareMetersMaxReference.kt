/*
 * Bound mutable reference to PropertyViewModel.squareMetersMaxValue, read and written on the given
 * receiver.
 */
package gr.xe.android.property.viewmodel

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SquareMetersMaxReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, PropertyViewModel::class.java, "squareMetersMaxValue", "getSquareMetersMaxValue()Ljava/lang/String;", 0) {
    override fun get(): Any? = (receiver as PropertyViewModel).squareMetersMaxValue

    /**
     * A receiver that is not a PropertyViewModel, or a value that is not a String, fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as PropertyViewModel).squareMetersMaxValue = value as String?
    }
}
