package gr.xe.android.uikitv2.selectionlists.company

import androidx.compose.runtime.Composable

/**
 * Holds one fixed composable lambda showing the company item with sample name, VAT, industry and
 * staff count.
 */
@Suppress("ktlint:standard:function-naming")
object CompanyDetailsSelectionListItemSingletons {
    @Suppress("ktlint:standard:function-naming")
    internal val lambda1 =
        @Composable {
            // secondLine takes the staff count as ready-made display text, not a number, so the
            // caller formats it.
            CompanyDetailsSelectionListItem(
                companyName = "Barboutsala company",
                afm = "0123456789",
                firstLine = "Industry",
                secondLine = "100 Employees",
                onEditButtonClicked = {},
            )
        }
}
