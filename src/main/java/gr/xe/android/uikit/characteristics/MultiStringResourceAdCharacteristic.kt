package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Bind a field which is a List of Integers in the generic Ad,
 * Integers are resource id of strings, to an [AdCharacteristicWithStartingText].
 * When the field has value a [textId] is shown,
 * followed by the strings separated by comma. [testTag] refers to testing purpose only.
 */
class MultiStringResourceAdCharacteristic<AD>(
    field: (AD) -> List<Int>?,
    @DrawableRes icon: Int,
    @StringRes textId: Int,
    @StringRes override val testTag: Int,
) : AdCharacteristicWithStartingText<AD, List<Int>?>(field, icon, textId) {
    @Composable
    override fun getTextFor(ad: AD): String? =
        field(ad)?.let {
            // Each id is resolved to a string, and the joined result fills textId's single
            // placeholder.
            stringResource(textId, it.map { res -> stringResource(res) }.joinToString(", "))
        }

    /**
     * An empty list still counts as present and shows textId with an empty list.
     */
    override fun shouldBeShownFor(ad: AD): Boolean {
        return field(ad) != null
    }
}
