package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Bind a field Boolean in the generic Ad, to an [AdCharacteristicWithStartingText].
 * When the field is true a [textId] is shown. [testTag] refers to testing purpose only.
 */
class BooleanAdCharacteristic<AD>(
    field: (AD) -> Boolean,
    @DrawableRes icon: Int,
    @StringRes textId: Int,
    @StringRes override val testTag: Int,
) : AdCharacteristicWithStartingText<AD, Boolean>(field, icon, textId) {
    /**
     * The text is fixed, since the characteristic is only shown when the field is true.
     */
    @Composable
    override fun getTextFor(ad: AD): String = stringResource(textId)

    /**
     * Comparing with true also works if the getter returns a platform Boolean that may be null.
     */
    override fun shouldBeShownFor(ad: AD): Boolean = field(ad) == true
}
