package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.actionflags.isFavoritesEnabled
import gr.xe.android.adactions.actionflags.isHideEnabled
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.buttons.JobsProfsFavoriteButton
import gr.xe.android.jobsprofs.shared.buttons.JobsProfsHideButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * This component contains extra features offered to both [JobsAd] and [ProfessionalsAd].
 *
 * @param modifier Modifier applied to the component container.
 * @param ad [JobsProfsAd] object containing all information about the item.
 * @param isFavorite Toggle variable that controls whether the item is marked as a favorite.
 * @param onFavoriteClick Action performed when favorite button is clicked.
 * @param isHidden Toggle variable that controls whether the item is marked as hidden.
 * @param onHideClick Action performed when hide button is clicked.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsAdActions(
    modifier: Modifier = Modifier,
    ad: AD,
    isFavorite: Boolean = false,
    onFavoriteClick: (AD) -> Unit = {},
    isHidden: Boolean = false,
    onHideClick: (AD) -> Unit = {},
) = Row(
    modifier = modifier
        .locatorTag(stringResource(R.string.jobs_profs_ad_actions_test_tag)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // Each button is gated by its own flag on the ad's vertical, so the row may show both buttons,
    // one, or none; an empty row still keeps the locator tag.
    if (ad.vertical.isFavoritesEnabled) {
        // The button receives the ad itself and passes it to onFavoriteClick, so the caller keeps
        // the favorite state and this row never changes it.
        JobsProfsFavoriteButton(isFavorite = isFavorite, onFavoriteClicked = onFavoriteClick, ad = ad)
    }

    if (ad.vertical.isHideEnabled) {
        JobsProfsHideButton(isHidden = isHidden, onHideClicked = onHideClick, ad = ad)
    }
}

@Preview(name = "jobs profs ad actions preview - Jobs", showBackground = true)
@Composable
private fun JobsProfsAdActionsPreview() {
    // A default JobsAd is enough here, because only its type decides the vertical and so which
    // buttons appear.
    val ad = JobsAd()
    // remember keeps the state across recompositions, so toggling in interactive preview flips the
    // button instead of resetting to true.
    var isFavorite by remember { mutableStateOf(true) }
    var isHidden by remember { mutableStateOf(true) }

    JobsProfsTheme {
        Surface {
            JobsProfsAdActions(
                ad = ad,
                isFavorite = isFavorite,
                onFavoriteClick = { isFavorite = isFavorite.not() },
                isHidden = isHidden,
                onHideClick = { isHidden = isHidden.not() }
            )
        }
    }
}

@Preview(name = "jobs profs ad actions preview - Professionals", showBackground = true)
@Composable
private fun JobsProfsAdActionsPreview2() {
    // ProfessionalsAd maps to the Professionals vertical, so this preview shows that vertical's
    // flag results.
    val ad = ProfessionalsAd()
    var isFavorite by remember { mutableStateOf(true) }
    var isHidden by remember { mutableStateOf(true) }

    JobsProfsTheme {
        Surface {
            JobsProfsAdActions(
                ad = ad,
                isFavorite = isFavorite,
                onFavoriteClick = { isFavorite = isFavorite.not() },
                isHidden = isHidden,
                onHideClick = { isHidden = isHidden.not() }
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while JobsProfsAd is sealed with exactly these
 * two subtypes; adding a subtype makes this a compile error until it is mapped to a vertical.
 */
private val JobsProfsAd.vertical: BusinessVertical
    get() = when (this) {
        is JobsAd -> BusinessVertical.Jobs
        is ProfessionalsAd -> BusinessVertical.Professionals
    }
