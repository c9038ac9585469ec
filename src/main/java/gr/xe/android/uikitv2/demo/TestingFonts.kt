/*
 * Builds a scrollable Compose demo screen for checking the theme's typography and spacing by eye.
 * TestingFonts stacks a 64dp calibration square, five type styles drawn bold and then regular,
 * three body styles as paragraphs, and a run of colored spacing bars; private helpers draw each
 * kind of row. TextSpacer both separates sections and prints its own height, so every gap shows
 * its size. Preview renders the whole screen inside XeTheme.
 */
package gr.xe.android.uikitv2.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun TestingFonts() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp)
    ) {
        // The square comes first as a fixed 64dp reference that the text samples below can be
        // measured against.
        CalibrationSquare()
        Spacer(modifier = Modifier.height(20.dp))

        // One list drives both the bold and the regular passes, so each style appears twice,
        // differing only in weight.
        val textStyles = listOf(
            MaterialTheme.typography.headlineLarge,
            MaterialTheme.typography.headlineMedium,
            MaterialTheme.typography.headlineSmall,
            MaterialTheme.typography.bodyMedium,
            MaterialTheme.typography.bodyLarge,
        )

        Text("Bold", style = MaterialTheme.typography.displaySmall)
        textStyles.forEach { style ->
            TextSpacer(MaterialTheme.spacings.medium)
            // copy replaces only the weight, so size, line height and family still come from the
            // theme style.
            VisualTypeScaleText(style.copy(fontWeight = FontWeight.Bold))
        }

        TextSpacer(MaterialTheme.spacings.xLarge)

        Text(
            "Regular",
            style = MaterialTheme.typography.displaySmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
        textStyles.forEach { style ->
            TextSpacer(MaterialTheme.spacings.medium)
            VisualTypeScaleText(style.copy(fontWeight = FontWeight.Normal))
        }

        TextSpacer(MaterialTheme.spacings.xLarge)

        val bodyTextStyles = listOf(
            MaterialTheme.typography.bodyLarge,
            MaterialTheme.typography.bodyMedium,
            MaterialTheme.typography.bodySmall,
        )

        Text(
            "Dummy texts",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )

        TextSpacer(MaterialTheme.spacings.medium)

        // Every paragraph ends up Normal weight whatever the theme style sets, because
        // LoremIpsumText forces it.
        bodyTextStyles.forEach { style ->
            LoremIpsumText(style)

            TextSpacer(MaterialTheme.spacings.xLarge)
        }

        TextSpacer(MaterialTheme.spacings.xLarge)

        Text(
            "Spacing guide",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )

        TextSpacer(MaterialTheme.spacings.medium)

        // mapOf keeps insertion order, so the bars draw from 4dp down to 36dp. Each key is both
        // the bar height and its identity, so a repeated dp value would leave only one bar.
        val spacings = mapOf(
            4.dp to Color(0xFF820933),
            8.dp to Color(0xFFD84797),
            16.dp to Color(0xFFD2FDFF),
            24.dp to Color(0xFF3ABEFF),
            36.dp to Color(0xFF26FFE6),
        )

        // No spacer sits between bars, so adjacent bars touch and only their colors mark where one
        // ends.
        for ((spacing, color) in spacings) {
            Box(
                modifier = Modifier
                    .height(spacing)
                    .fillMaxWidth()
                    .background(color),
            )
        }

        TextSpacer(MaterialTheme.spacings.xLarge)
    }
}

@Composable
private fun TextSpacer(height: Dp) {
    // The Box height is the gap itself, and the label is centered vertically inside that gap using
    // the Dp's string form as its text.
    Box(Modifier.height(height)) {
        Text(
            "$height spacing",
            Modifier.align(Alignment.CenterStart),
            style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.customColorScheme.textTertiary)
        )
    }
}

@Composable
private fun VisualTypeScaleText(style: TextStyle) {
    // The prefix is the raw fontSize number without a unit, for example 32.0 for a 32sp style, or
    // NaN if the style leaves size unspecified. The cyan background shows the line box, and
    // maxLines keeps each sample to one line so the box heights stay comparable.
    Text(
        "${style.fontSize.value} - A Visual Type Scale",
        Modifier.background(Color.Cyan),
        maxLines = 1,
        style = style.copy(color = MaterialTheme.customColorScheme.textSecondary),
    )
}

@Composable
private fun LoremIpsumText(style: TextStyle) {
    Text(
        "${style.fontSize.value} Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec dignissim augue sit amet orci efficitur, a auctor metus tincidunt. Vestibulum tristique turpis vel lectus sodales aliquet.",
        style = style.copy(
            color = MaterialTheme.customColorScheme.textSecondary,
            fontWeight = FontWeight.Normal,
        )
    )
}

@Composable
private fun CalibrationSquare() {
    // Bottom alignment puts the label against the square's bottom edge.
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        Box(
            Modifier
                .size(64.dp)
                .background(Color.Cyan)
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text("64x64", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The 2000dp preview height gives the long column room to show without scrolling.
 */
@Composable
@Preview(heightDp = 2000, showBackground = true)
private fun Preview() {
    XeTheme {
        TestingFonts()
    }
}
