/*
 * Sets up the app's Material text styles. A Roboto family with a regular and a bold face feeds the
 * Typography, where every slot that is set uses Roboto with zero letter spacing and an explicit
 * line height. Slots not passed, h5 and h6, keep the library defaults and so do not use Roboto. A
 * composable extension builds a disclaimer style from any Typography's caption, recolored from the
 * theme in composition.
 */
package gr.xe.android.uikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import gr.xe.android.uikit.R

/**
 * Only the bold file declares a weight. The regular file takes Font's default Normal weight, so
 * Normal styles resolve to roboto_regular and Bold styles to roboto_bold.
 */
private val Roboto = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_bold, weight = FontWeight.Bold)
)

/**
 * Heading sizes step by about 1.25 each: 14 × 1.25 = 17.5, then 21.875 rounded to 21.88, then
 * 27.35 trimmed to 27.34. body2 differs from body1 only in its grey color, and overline differs
 * from caption only in its underline.
 */
val XeTypography = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto,
        fontSize = 27.34.sp,
        letterSpacing = 0.sp,
        lineHeight = 37.sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto,
        fontSize = 21.88.sp,
        letterSpacing = 0.sp,
        lineHeight = 30.sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto,
        fontSize = 17.5.sp,
        letterSpacing = 0.sp,
        lineHeight = 25.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 21.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 17.5.sp,
        letterSpacing = 0.sp,
        lineHeight = 25.sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 21.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 21.sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        color = greyDark,
        lineHeight = 21.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 21.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 18.sp
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        textDecoration = TextDecoration.Underline,
        lineHeight = 18.sp
    ),
)

/**
 * The getter reads MaterialTheme.colors, so it must run inside composition. The caption comes from
 * the receiver Typography, and copy leaves that receiver unchanged.
 */
val Typography.disclaimerText: TextStyle
    @Composable get() = this.caption.copy(
        color = MaterialTheme.colors.captionColor
    )
