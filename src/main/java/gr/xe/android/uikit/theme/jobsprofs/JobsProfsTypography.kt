/*
 * Builds a Material Typography whose listed styles all use the bundled Roboto family, zero letter
 * spacing and a Normal or Bold weight; overline is also underlined.
 */
package gr.xe.android.uikit.theme.jobsprofs

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import gr.xe.android.uikit.R

/**
 * A Font given no weight counts as FontWeight.Normal, so Normal styles get roboto_regular and Bold
 * styles get roboto_bold; any other weight would be matched or synthesized from these two.
 */
private val Roboto = FontFamily(
  Font(R.font.roboto_regular),
  Font(R.font.roboto_bold, FontWeight.Bold)
)

/**
 * Headings rise by a factor of 1.25 from 14sp (14, 17.5, 21.88, 27.34), and caption and overline
 * sit one step below at 11.2 = 14 / 1.25; h5 and h6 are unset, so they keep Material's defaults
 * and the default font family.
 */
val JobsProfsTypography = Typography(
  h1 = TextStyle(
    fontSize = 27.34.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  h2 = TextStyle(
    fontSize = 21.88.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  h3 = TextStyle(
    fontSize = 17.5.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  h4 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  subtitle1 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  subtitle2 = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  body1 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  body2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  button = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  caption = TextStyle(
    fontSize = 11.2.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp
  ),
  overline = TextStyle(
    fontSize = 11.2.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto,
    letterSpacing = 0.sp,
    textDecoration = TextDecoration.Underline
  )
)
