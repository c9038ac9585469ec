/*
 * Builds one job ad row in a list. The constructor inflates the layout into the view itself, and
 * init then sets the favorite and hide buttons from the ad's flags and the Jobs vertical's action
 * flags, colors both dividers by publication product, and calls setUpViews. setUpViews fills the
 * title and description and joins company, area, salary and publication age into one details line.
 * The age comes from getTimePeriod, which counts the days since dateStart, and convertDaysToWeek,
 * which turns that count into text.
 */
package norlavia.xe.customViews

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import gr.xe.android.adactions.actionflags.isFavoritesEnabled
import gr.xe.android.adactions.actionflags.isHideEnabled
import gr.xe.androidx.context.getQuantityString
import gr.xe.androidx.price.format
import gr.xe.androidx.price.toPrice
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import norlavia.xe.R
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.databinding.AdListJobItemLayoutBinding
import norlavia.xe.managers.CategoryManager.MainCategory
import norlavia.xe.managers.businessVertical

private const val TAG = "TIME"

class JobAdListItemView(
    context: Context, private val ad: AdNorlavia?,
    private val onClickListener: View.OnClickListener?, favoriteClickListener: View.OnClickListener?,
    hiddenClickListener: View.OnClickListener?
) : RelativeLayout(context) {
    /**
     * Passing true attaches the inflated layout to this RelativeLayout. Property initializers run
     * before init in declaration order, so ui is ready when init uses it.
     */
    private val ui = AdListJobItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null ad or a missing flag gives false, so the button starts unselected.
        ui.adListItemFavorite.isSelected = ad?.favourited == true
        ui.adListItemFavorite.setOnClickListener(favoriteClickListener)
        ui.adListItemFavorite.visibility =
            if (MainCategory.Jobs.businessVertical.isFavoritesEnabled) VISIBLE else GONE
        ui.adListItemHide.isSelected = ad?.hidden == true
        ui.adListItemHide.setOnClickListener(hiddenClickListener)
        ui.adListItemHide.visibility =
            when (MainCategory.Jobs.businessVertical.isHideEnabled) {
                true -> VISIBLE
                else -> GONE
            }

        // Gold and gold_plus share one divider color. Every other product, and a null ad or
        // publication, gets the other color.
        if (ad?.publication?.product == "gold" || ad?.publication?.product == "gold_plus") {
            ui.viewDivider.setBackgroundColor(Color.parseColor("#FAB414"))
            ui.viewDivider2.setBackgroundColor(Color.parseColor("#FAB414"))

        } else {
            ui.viewDivider.setBackgroundColor(Color.parseColor("#F8F8F8"))
            ui.viewDivider2.setBackgroundColor(Color.parseColor("#F8F8F8"))
        }
        setUpViews()
    }

    /**
     * Weeks come from integer division, so 13 days gives 1 week. Traced: 0 gives the "today"
     * string, 5 gives the days plural with 5, and 20 gives the weeks plural with 2.
     */
    private fun convertDaysToWeek(days: Int): String {
        val weeks = days / 7
        return when {
            days == 0 -> context.getString(R.string.last_modified_today)
            days < 7 -> context.getQuantityString(
                R.plurals.last_modified_days_ago,
                days,
                days
            )

            else -> context.getQuantityString(
                R.plurals.last_modified_weeks_ago,
                weeks,
                weeks
            )
        }
    }

    // Text telling how long ago a dd/MM/yyyy date was, or null if it cannot be parsed.
    private fun getTimePeriod(dateModified: String): String? {
        // Today is formatted to day precision and then parsed back, so both dates become midnight
        // values and their difference is in whole days.
        val today =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return try {
            val startDate = dateFormat.parse(dateModified)
            val endDate = dateFormat.parse(today)

            val different = endDate.time - startDate.time
            // The absolute value makes a start date in the future count the same as one in the
            // past.
            val abs = abs(different)
            val daysBetweenDates = TimeUnit.DAYS.convert(
                abs,
                TimeUnit.MILLISECONDS
            )
            Log.d(TAG, daysBetweenDates.toString())
            Log.d(TAG, startDate.toString())
            Log.d(TAG, endDate.toString())
            // Example: a difference of 14 days becomes the weeks plural with 2.
            convertDaysToWeek(daysBetweenDates.toInt())
        } catch (e: ParseException) {
            Log.d(TAG, e.message!!)
            // An unparseable date gives null, and listOfNotNull in setUpViews then leaves the age
            // out of the details line.
            null
        }
    }

    private fun setUpViews() {
        ui.txtVJobTitle.text = ad?.adTitle
        ui.txtVAdDesc.text = ad?.publication?.text

        // Empty strings and the literal text "null" are dropped, so such a part is left out
        // instead of being shown.
        val company = ad?.getJsonObject()?.optString("company.title")
            ?.takeIf { it.isNotBlank() && it != "null" }

        val region = ad?.areaId
            ?.takeIf { it.isNotBlank() && it != "null" }

        // A salary is kept only when it is present, and is then converted with toPrice and
        // formatted with the argument 0.
        val salary = ad?.getJsonObject()?.optString("Transaction.price")
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.toPrice()
            ?.format(0)

        val timePeriod = ad?.publication?.dateStart?.let(::getTimePeriod)

        // Missing parts are skipped, so no empty segments appear. With only company and salary,
        // the line reads "company - salary".
        ui.txtVAdDetails.text = listOfNotNull(
            company,
            region,
            salary,
            timePeriod
        ).joinToString(" - ")

        // A click anywhere on the row goes to the shared listener. The favorite and hide buttons
        // keep their own listeners.
        setOnClickListener(onClickListener)
    }


    /**
     * This gives a row with no ad and no listeners: the buttons are unselected, the dividers take
     * the non-gold color, and the texts are empty.
     */
    constructor(context: Context) : this(context, null, null, null, null)
}
