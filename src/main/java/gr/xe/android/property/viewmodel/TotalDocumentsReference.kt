/*
 * Bound mutable reference to PropertyViewModel.totalDocumentsValue, read and written on the given
 * receiver.
 */
package gr.xe.android.property.viewmodel

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TotalDocumentsReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, PropertyViewModel::class.java, "totalDocumentsValue", "getTotalDocumentsValue()Ljava/lang/Integer;", 0) {
    override fun get(): Any? = (receiver as PropertyViewModel).totalDocumentsValue

    /**
     * A receiver that is not a PropertyViewModel, or a value that is not an Int, fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as PropertyViewModel).totalDocumentsValue = value as Int?
    }
}
