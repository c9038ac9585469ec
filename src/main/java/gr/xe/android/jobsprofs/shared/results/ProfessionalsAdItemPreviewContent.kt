/*
 * Renders one professionals ad preview by passing the ad to JobsProfsAdItem and filling its title,
 * description, footer-start and footer-end slots with components built from that same ad.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.ProfessionalsAd

@Composable
fun ProfessionalsAdItemPreviewContent(
    ad: ProfessionalsAd,
) {
    // Only the title slot sets an explicit line limit here, keeping the title to a single line.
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
