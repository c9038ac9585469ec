/*
 * Defines a closed set of countries as data objects. Each one carries a dialing prefix string, a
 * flag drawable and a name string resource, and the companion list gathers them for pickers.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.xe.android.uikitv2.R

sealed class Country(
    val code: String,
    @DrawableRes
    val icon: Int,
    @StringRes
    val name: Int
) {
    companion object {
        /**
         * Built once on first access, in the order Greece, UnitedKingdom, Cyprus.
         */
        val countiesList: List<Country> by lazy {
            listOf(
                Greece,
                UnitedKingdom,
                Cyprus
            )
        }
    }

    data object Greece : Country(
        code = "+30",
        icon = R.drawable.flag_greece,
        name = R.string.country_greece
    )

    data object UnitedKingdom : Country(
        code = "+44",
        icon = R.drawable.flag_united_kingdom,
        name = R.string.country_uk
    )

    data object Cyprus : Country(
        code = "+357",
        icon = R.drawable.flag_cyprus,
        name = R.string.country_cyprus
    )
}
