/*
 * Holds four fixed composable lambdas, each rendering BillingDetailsSelectionListItem with the
 * same sample company text. They differ only in which optional fields are filled, whether the item
 * is selected, and whether an edit action is passed.
 */
package gr.xe.android.uikitv2.selectionlists.company

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object BillingDetailsSelectionListItemSingletons {
    @Suppress("ktlint:standard:function-naming")
    internal val lambda1 =
        @Composable {
            // Only the name is given, so every other detail takes the composable's default
            // parameter value.
            BillingDetailsSelectionListItem(name = "Barboutsala company", isSelected = false)
        }

    internal val lambda2 =
        @Composable {
            BillingDetailsSelectionListItem(
                name = "Barboutsala company",
                vatNumber = "0123456789",
                address = "Barboutsala address, 16",
                mandatoryQualifiedJobTitle = "Barboutsala",
                isSelected = false,
            )
        }

    /**
     * Same arguments as lambda2, with only isSelected switched to true.
     */
    internal val lambda3 =
        @Composable {
            BillingDetailsSelectionListItem(
                name = "Barboutsala company",
                vatNumber = "0123456789",
                address = "Barboutsala address, 16",
                mandatoryQualifiedJobTitle = "Barboutsala",
                isSelected = true,
            )
        }

    internal val lambda4 =
        @Composable {
            // editCompanyDetails is an empty lambda, so an edit action is supplied but does
            // nothing when invoked.
            BillingDetailsSelectionListItem(
                name = "Barboutsala company",
                vatNumber = "0123456789",
                address = "Barboutsala address, 16",
                mandatoryQualifiedJobTitle = "Barboutsala",
                isSelected = true,
                editCompanyDetails = {},
            )
        }
}
