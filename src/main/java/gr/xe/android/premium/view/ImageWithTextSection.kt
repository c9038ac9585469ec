/*
 * Shows an image, a vertical gap and a text as three sibling composables with no container of
 * their own, so the caller's layout decides how they line up. The preview places them in a
 * top-aligned, horizontally centred Column.
 */
package gr.xe.android.premium.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.premium.R

@Composable
fun ImageWithTextSection(
    painter: Painter,
    spacing: Int = 6,
    textContext: String,
    textAlign: TextAlign = TextAlign.Center
) {
    // The null content description means accessibility services do not announce the image.
    Image(painter, null)
    // spacing counts dp, so the default of 6 leaves a 6.dp gap between the image and the text.
    Spacer(Modifier.height(spacing.dp))
    Text(
        text = textContext,
        textAlign = textAlign
    )
}

@Preview(showBackground = true)
@Composable
private fun ImageWithTextSectionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageWithTextSection(
            painterResource(R.drawable.ic_premium_illustration),
            textContext = stringResource(R.string.try_premium_services),
        )
    }
}
