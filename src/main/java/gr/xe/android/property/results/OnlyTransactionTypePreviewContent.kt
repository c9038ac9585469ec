/*
 * Renders PropertyResultsTitle in light and dark themes with only the first sell transaction type
 * from its provider, leaving property type and details empty.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.property.viewmodel.PropertyTransactionType

/**
 * Preview with only the transaction type set.
 */
@PreviewLightDark
@Composable
private fun PropertyResultsTitlePreviewOnlyTransactionType(
    @PreviewParameter(SellTransactionTypeProvider::class, limit = 1) transactionType: PropertyTransactionType.Sell,
) {
    val propertyType = null
    // A null details value shows the title with no area. A bare null has type Nothing?, which fits
    // the nullable parameter.
    val details = null
    AppTheme {
        Surface {
            PropertyResultsTitle(
                transactionType = transactionType,
                propertyType = propertyType,
                details = details,
            )
        }
    }
}
