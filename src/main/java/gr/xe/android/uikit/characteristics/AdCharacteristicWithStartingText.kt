/*
 * Extends the field-based base with a protected text resource id for subclasses.
 */
package gr.xe.android.uikit.characteristics

abstract class AdCharacteristicWithStartingText<AD, T>(
    field: (AD) -> T,
    icon: Int,
    protected val textId: Int
) : AdCharacteristicWithoutStartingText<AD, T>(field, icon)
