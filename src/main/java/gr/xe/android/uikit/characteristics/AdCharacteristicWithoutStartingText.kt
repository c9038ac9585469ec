/*
 * Base holding a per-ad value extractor and icon; subclasses supply text, visibility and tag.
 */
package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes

abstract class AdCharacteristicWithoutStartingText<AD, T>(
    protected val field: (AD) -> T,
    @DrawableRes override val icon: Int
) : AdCharacteristic<AD>
