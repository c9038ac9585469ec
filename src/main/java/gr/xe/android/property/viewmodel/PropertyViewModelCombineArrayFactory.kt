/*
 * Each call builds a new null-filled array holding one slot per flow passed to the constructor.
 */
package gr.xe.android.property.viewmodel

import kotlinx.coroutines.flow.Flow

class PropertyViewModelCombineArrayFactory(
    private val flows: Array<out Flow<Any?>>,
) : () -> Array<Any?> by { arrayOfNulls<Any>(flows.size) }
