/*
 * Builds a professionals ad preview: JobsProfsAdItem receives the ad, and each of its four slot
 * lambdas renders the title, description, footer or actions from that same ad.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.ProfessionalsAd

@Composable
fun ProfessionalsNewAdItemPreviewContent(
    ad: ProfessionalsAd,
) {
    // Slot content here matches ProfessionalsAdItemPreviewContent, including the one-line title
    // limit, so a layout change made in one must be repeated in the other to keep both previews
    // alike.
    JobsProfsAdItem(
        ad = ad,
        titleContent = {
            JobsProfsAdItemTitle(
                ad = ad,
                maxLines = 1
            )
        },
        descriptionContent = {
            JobsProfsAdItemDescription(
                ad = ad
            )
        },
        footerStartContent = {
            JobsProfsAdItemFooter(
                ad = ad,
            )
        },
        footerEndContent = {
            JobsProfsAdActions(
                ad = ad
            )
        }
    )
}
