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
            // staffCount takes ready-made display text, not a number, so the caller formats it.
            CompanyDetailsSelectionListItem(
                name = "Barboutsala company",
                vatNumber = "0123456789",
                industry = "Industry",
                staffCount = "100 Employees",
                editCompanyDetails = {},
            )
        }
}
