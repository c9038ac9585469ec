/*
 * A keywords filter field built on TextInput with no hint, padded from its filter label and tagged
 * for locating. It shows the given keywords and reports every edit to the caller.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun KeywordsFilter(
    keywords: String?,
    onKeywordsChanged: (String) -> Unit = {},
    keywordsMinimumLength: Int = 2,
    isError: Boolean = false
) {
    // Null keywords display as an empty field. The minimum length only fills in the error text;
    // nothing here checks the input against it, so the caller decides isError.
    TextInput(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.filter_field_to_filter_label_padding)
            )
            .locatorTag(stringResource(R.string.keywords_test_tag))
        ,
        hint = "",
        inputText = keywords.orEmpty(),
        onInputTextChanged = onKeywordsChanged,
        isError = isError,
        errorText = stringResource(R.string.fill_at_least_two_characters_error, keywordsMinimumLength)
    )
}
