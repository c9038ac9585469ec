/*
 * Draws a map price pin in Compose: a row of white price text, with an optional icon in front,
 * over a filled rounded-rectangle outline with a triangular pointer below it. PropertyMapPin picks
 * the fill colour and whether to draw a border, then chains modifiers so that mapPinShape measures
 * the padded content, adds the triangle height to the layout and paints the MapPinShape background
 * across it. drawMapPin builds the outline path from a size, a corner value and a triangle height.
 * The preview functions render the pin with different selection and icon flags.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.borderSemantics
import gr.xe.androidx.compose.modifier.locatorTag

import kotlin.math.roundToInt

/**
 * The caller supplies every visual state through flags; the only fixed colours are white for the
 * text and icon, and black for the selected fill.
 */
@Suppress("LongMethod")
@Composable
fun PropertyMapPin(
    isSelected: Boolean,
    priceText: String,
    isBold: Boolean = false,
    showBorder: Boolean = false,
    isUniqueAd: Boolean = false,
) {
    // These two dimensions are read once for the border's MapPinShape; the fill shape reads the
    // same resources again, so the border and the fill share the same geometry.
    val cornerRadius = dimensionResource(R.dimen.property_map_pin_corner_radius)
    val trianguleHeight = dimensionResource(R.dimen.property_map_pin_triangle_height)

    val borderWidth = dimensionResource(R.dimen.property_map_pin_border_width)
    val color = MaterialTheme.colors.secondary
    val border = BorderStroke(borderWidth, color)

    // The border is only drawn on pins that are not selected
    val borderModifier = if (showBorder && !isSelected) {
        Modifier
            .border(border, MapPinShape(cornerRadius, trianguleHeight))
            .borderSemantics(border)
    } else {
        Modifier
    }

    // Selected pins are filled black, and all other pins use the theme's primary colour.
    val shapeModifier = if (isSelected) {
        Modifier
            .mapPinShape(
                Color.Black,
                dimensionResource(R.dimen.property_map_pin_corner_radius),
                dimensionResource(R.dimen.property_map_pin_triangle_height),
            )
    } else {
        Modifier
            .mapPinShape(
                MaterialTheme.colors.primary,
                dimensionResource(R.dimen.property_map_pin_corner_radius),
                dimensionResource(R.dimen.property_map_pin_triangle_height),
            )
    }
    // Modifier order matters: padding comes after shapeModifier, so mapPinShape measures the
    // padded content and the background covers the padding. The border is applied before the
    // padding for the same reason.
    Row(
        modifier = Modifier
            .locatorTag(stringResource(R.string.property_map_pin_test_tag))
            .then(shapeModifier)
            .then(borderModifier)
            .padding(
                horizontal = dimensionResource(R.dimen.property_map_pin_horizontal_padding),
                vertical = dimensionResource(R.dimen.property_map_pin_vertical_padding),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's end padding sits inside its fixed size, so it shrinks the drawn glyph and
        // also leaves a gap before the price text; the gap reuses the vertical padding dimension.
        if (isUniqueAd) {
            Icon(
                painter = painterResource(R.drawable.ic_unique_ad),
                contentDescription = stringResource(R.string.ad_image_tag_multiple),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.property_map_pin_unique_ad_icon_size))
                    .padding(
                        end = dimensionResource(R.dimen.property_map_pin_vertical_padding),
                    ),
                tint = Color.White,
            )
        }
        // Bold is off by default. The previews all pass true, so they never show the normal
        // weight.
        Text(
            text = priceText,
            style = MaterialTheme.typography.caption.copy(
                color = Color.White,
                fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            ),
        )
    }
}

/**
 * Each preview wraps the pin in PropertyTheme so that the MaterialTheme colours and typography it
 * reads are defined.
 */
@Suppress("MaxLineLength")
@Preview(name = "Property map pin - unique ad", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = false,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = true,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - normal ad", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = false,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = false,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - gold ad", showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = false,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = false,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - unique gold ad", showBackground = true)
@Composable
private fun Preview4() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = false,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = true,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - selected unique ad", showBackground = true)
@Composable
private fun Preview5() {
    // Because isSelected is true here, this preview shows the black fill with no border even
    // though showBorder is true.
    PropertyTheme {
        PropertyMapPin(
            isSelected = true,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = true,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - selected normal ad", showBackground = true)
@Composable
private fun Preview6() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = true,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = false,
        )
    }
}

@Suppress("MaxLineLength")
@Preview(name = "Property map pin - selected gold ad", showBackground = true)
@Composable
private fun Preview7() {
    PropertyTheme {
        PropertyMapPin(
            isSelected = true,
            priceText = "120.000€",
            isBold = true,
            showBorder = true,
            isUniqueAd = false,
        )
    }
}

// Rounded rectangle outline with a triangular pointer centred below the bottom edge
internal fun drawMapPin(
    size: Size,
    cornerRadius: Float,
    trianguleHeight: Float,
): Path {
    // The outline is traced clockwise from the top-left, after the left end of the top edge. Each
    // corner is drawn with arcTo into a square of side cornerRadius, with forceMoveTo false so
    // each arc joins the previous line.
    return Path().apply {
        reset()
        moveTo(cornerRadius, 0f)
        lineTo(size.width - cornerRadius, 0f)
        // The sweep runs from 270° to 360°, turning from the top edge down into the right edge.
        arcTo(
            rect = Rect(
                offset = Offset(size.width - cornerRadius, 0f),
                size = Size(cornerRadius, cornerRadius),
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        lineTo(size.width, size.height - cornerRadius)
        // The sweep runs from 0° to 90°, turning from the right edge into the bottom edge, moving
        // leftwards.
        arcTo(
            rect = Rect(
                offset = Offset(size.width - cornerRadius, size.height - cornerRadius),
                size = Size(cornerRadius, cornerRadius),
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        // The triangle's base spans trianguleHeight on either side of the centre, and its tip
        // hangs trianguleHeight below size.height, outside the given size. For example, with width
        // 100 and trianguleHeight 6, the base runs from x=56 to x=44 and the tip is at (50,
        // height+6).
        lineTo(size.width / 2 + trianguleHeight, size.height)
        lineTo(size.width / 2, size.height + trianguleHeight)
        lineTo(size.width / 2 - trianguleHeight, size.height)
        lineTo(cornerRadius, size.height)

        // The sweep runs from 90° to 180°, turning from the bottom edge up into the left edge.
        arcTo(
            rect = Rect(
                offset = Offset(0f, size.height - cornerRadius),
                size = Size(cornerRadius, cornerRadius),
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        lineTo(0f, cornerRadius)
        // The sweep runs from 180° to 270°, ending back on the top edge where the path started.
        arcTo(
            rect = Rect(
                offset = Offset(0f, 0f),
                size = Size(cornerRadius, cornerRadius),
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        // Closing the path joins the last arc to the starting point, so fills and borders treat
        // the outline as one closed region.
        close()
    }
}

/**
 * The layout grows taller by trianguleHeight, and the background shape is drawn over that taller
 * box. For example, 40px of content plus a 6px triangle gives a 46px layout.
 */
private fun Modifier.mapPinShape(
    color: Color,
    cornerRadius: Dp,
    trianguleHeight: Dp,
) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Extra height leaves room for the pin's triangle below the content
        val mapPinHeight = placeable.height + trianguleHeight.toPx()
        // The content is placed at the top, so the extra rows at the bottom hold only the
        // triangle. The width is left at the measured width, and roundToInt snaps the fractional
        // pixel height to a whole pixel.
        layout(placeable.width, mapPinHeight.roundToInt()) {
            placeable.placeRelative(0, 0)
        }
    }.backgroundWithSemantics(
        color = color,
        shape = MapPinShape(cornerRadius, trianguleHeight),
    )
