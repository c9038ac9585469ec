/*
 * Shows a numeric ad field formatted into the textId string whenever the field is non-null.
 */
package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class NumberAdCharacteristic<AD>(
    field: (AD) -> Number?,
    @DrawableRes icon: Int,
    @StringRes textId: Int,
    @StringRes override val testTag: Int
) : AdCharacteristicWithStartingText<AD, Number?>(field, icon, textId) {
    /**
     * A null field gives null text; otherwise the number is the single format argument to textId.
     */
    @Composable
    override fun getTextFor(ad: AD): String? = field(ad)?.let { stringResource(textId, it) }

    override fun shouldBeShownFor(ad: AD): Boolean {
        return field(ad) != null
    }
}
