/*
 * Shows a string resource id read from the ad, resolved and inserted into the textId format.
 */
package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringResourceAdCharacteristic<AD> constructor(
    field: (AD) -> Int?,
    @DrawableRes icon: Int,
    @StringRes textId: Int,
    @StringRes override val testTag: Int,
) : AdCharacteristicWithStartingText<AD, Int?>(field, icon, textId) {
    /**
     * Resolves twice: the field id becomes a string, which is then the format argument to textId;
     * null yields null.
     */
    @Composable
    override fun getTextFor(ad: AD): String? = field(ad)?.let { stringResource(textId, stringResource(it)) }

    override fun shouldBeShownFor(ad: AD): Boolean {
        return field(ad) != null
    }
}
