/*
 * Adds Context extensions that load resources through the AndroidX compat helpers and read the
 * display size in pixels. Drawables are rasterised into an ARGB bitmap and wrapped as a map
 * BitmapDescriptor. Nullable-receiver getters return null when there is no Context. The relative
 * time span turns the gap between two dates into one rounded amount plus a plurals resource,
 * chosen with the float constants at the end.
 */
@file:JvmName("ContextKt")

package gr.xe.androidx.context

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import gr.xe.androidx.R
import gr.xe.androidx.maps.BitmapDescriptor
import gr.xe.androidx.maps.bitmapDescriptorFromBitmap
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

fun Context.getBitmapDescriptorFromDrawable(
    @DrawableRes drawableResId: Int,
): BitmapDescriptor? = getDrawableCompat(id = drawableResId)?.let { drawable ->
    drawable.setBounds(
        0,
        0,
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
    )

    // The bounds and the bitmap both use the intrinsic size, so the drawable fills the bitmap
    // exactly. A drawable without a positive intrinsic size makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888,
    )

    drawable.draw(Canvas(bitmap))

    bitmapDescriptorFromBitmap(bitmap)
}

fun Context.getColorCompat(
    @ColorRes id: Int,
): Int = ContextCompat.getColor(this, id)

fun Context?.getDrawableCompat(
    @DrawableRes id: Int,
): Drawable? = if (this != null) ContextCompat.getDrawable(this, id) else null

fun Context?.getFontCompat(
    @FontRes id: Int,
): Typeface? = if (this != null) ResourcesCompat.getFont(this, id) else null

fun Context.getQuantityString(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any,
): String = resources.getQuantityString(id, quantity, *formatArgs)

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun Context.getRelativeTimeSpanString(
    date: ZonedDateTime,
    now: ZonedDateTime = ZonedDateTime.now(),
): String {
    // Dividing by 1f turns the Long into a Float, so later divisions keep fractions and round
    // instead of truncating. A date after now gives negative seconds, which lands in the minutes
    // branch.
    val seconds = date.until(now, ChronoUnit.SECONDS) / 1f

    // The first threshold the gap falls under picks the unit. For example, 5400 s is not under an
    // hour but is under a day, so 5400 / 3600 = 1.5 rounds to 2 with hours_ago.
    val (amount: Int, id: Int) = when {
        seconds < HOUR_IN_SECONDS -> (seconds / MINUTE_IN_SECONDS)
            .roundToInt() to R.plurals.minutes_ago

        seconds < DAY_IN_SECONDS -> (seconds / HOUR_IN_SECONDS).roundToInt() to R.plurals.hours_ago

        seconds < WEEK_IN_SECONDS -> (seconds / DAY_IN_SECONDS).roundToInt() to R.plurals.days_ago

        seconds < MONTH_IN_SECONDS -> (seconds / WEEK_IN_SECONDS).roundToInt() to R.plurals.weeks_ago

        seconds < YEAR_IN_SECONDS -> (seconds / MONTH_IN_SECONDS).roundToInt() to R.plurals.months_ago

        else -> (seconds / YEAR_IN_SECONDS).roundToInt() to R.plurals.years_ago
    }

    // The amount is both the quantity and the format argument, so the plural form matches the
    // number shown.
    return resources.getQuantityString(id, amount, amount)
}

private const val MINUTE_IN_SECONDS = 60f
private const val HOUR_IN_SECONDS = MINUTE_IN_SECONDS * 60f
private const val DAY_IN_SECONDS = HOUR_IN_SECONDS * 24f
private const val WEEK_IN_SECONDS = DAY_IN_SECONDS * 7f
private const val MONTH_IN_SECONDS = DAY_IN_SECONDS * 30.436875f
private const val YEAR_IN_SECONDS = DAY_IN_SECONDS * 365f

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels
