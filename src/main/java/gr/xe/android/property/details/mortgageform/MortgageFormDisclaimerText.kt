/*
 * Shows a localized disclaimer sentence in which the terms and policy phrases become tappable
 * links. The sentence is built by filling a format string with the two translated phrases. A map
 * from those same phrases to URLs is passed to linkifyAnnotatedString. On a tap, the code reads
 * the string annotation at the tapped offset, parses it as a Uri and hands it to the caller's
 * openLink.
 */
package gr.xe.android.property.details.mortgageform

import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.linkifyAnnotatedString

/**
 * Keys are resource IDs, not text, so the map works in every locale. They are translated into
 * display text when the composable runs.
 */
private val MAP_OF_LINKS = mapOf(
  R.string.mortgage_terms to "https://support.example/el/article/terms-of-use/",
  R.string.mortgage_policy to "https://support.example/el/article/data-policy/"
)

@Composable
fun MortgageFormDisclaimerText(openLink: (Uri) -> Unit) {
  val disclaimerText = stringResource(
    R.string.mortgage_accept_terms_and_policy,
    // Terms link
    stringResource(R.string.mortgage_terms),
    // Policy link
    stringResource(R.string.mortgage_policy)
  )
  // Map string resources with translations pointing in links.
  val linksWithTranslatedKeys = MAP_OF_LINKS.mapKeys { stringResource(it.key) }

  // A link can only attach if its key text appears verbatim in disclaimerText. That holds because
  // the same resources fill the format placeholders.
  val linkedText = disclaimerText.linkifyAnnotatedString(
    links = linksWithTranslatedKeys
  )

  ClickableText(
    text = linkedText,
    modifier = Modifier.locatorTag(stringResource(R.string.mortgage_form_disclaimer_text_test_tag)),
    onClick = { offset ->
      linkedText.getStringAnnotations(start = offset, end = offset)
        .firstOrNull()?.let { stringAnnotation ->
          val intentUri = Uri.parse(stringAnnotation.item)
          // Only the first annotation at the tapped offset is used. A tap on plain text finds none
          // and does nothing.
          openLink(intentUri)
        }
    },
    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.customColorScheme.textTertiary)
  )
}

/**
 * The preview passes a no-op openLink, so taps have no effect.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() = XeTheme { MortgageFormDisclaimerText {} }
