package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Bind a field Boolean(fieldExists) in the generic Ad, to an [AdCharacteristicWithStartingText].
 * When the Boolean field is true the characteristic is shown.
 * If fieldValue has also value then the [textIdWithValue] is shown,
 * otherwise the [textIdWithoutValue] is shown. [testTag] refers to testing purpose only.
 */
class BooleanWithOptionalValueAdCharacteristic<AD>(
    private val fieldExists: (AD) -> Boolean,
    fieldValue: (AD) -> Number?,
    @DrawableRes icon: Int,
    @StringRes textIdWithValue: Int,
    @StringRes private val textIdWithoutValue: Int,
    @StringRes override val testTag: Int,
) : AdCharacteristicWithStartingText<AD, Number?>(fieldValue, icon, textIdWithValue) {
    /**
     * A null value falls back to the text with no placeholder; a value fills the placeholder in
     * textId.
     */
    @Composable
    override fun getTextFor(ad: AD): String =
        field(ad)?.let { stringResource(textId, it) }
            ?: stringResource(textIdWithoutValue)

    /**
     * Visibility depends only on the flag, so the value may be null while the characteristic
     * shows.
     */
    override fun shouldBeShownFor(ad: AD): Boolean = fieldExists(ad)
}
