package gr.xe.android.uikit.characteristics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Bind a field which is a List of Integers in the generic Ad,
 * Integers are resource id of strings, to an [AdCharacteristicWithoutStartingText].
 * When the field has value then the strings are shown separated by comma.
 * [testTag] refers to testing purpose only.
 */
class MultiStringResourceAdCharacteristicWithoutStartingText<AD>(
    field: (AD) -> List<Int>?,
    @DrawableRes icon: Int,
    @StringRes override val testTag: Int,
) : AdCharacteristicWithoutStartingText<AD, List<Int>?>(field, icon) {
    /**
     * For the list of ids [a, b], the text is "A, B"; an empty list gives an empty string.
     */
    @Composable
    override fun getTextFor(ad: AD): String? =
        field(ad)?.let { list ->
            list.map { stringResource(it) }
        }?.joinToString(", ")


    /**
     * Only null hides it; an empty list still shows with blank text.
     */
    override fun shouldBeShownFor(ad: AD): Boolean {
        return field(ad) != null
    }
}
