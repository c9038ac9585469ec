package gr.xe.android.jobsprofs.jobs.details

import android.content.Context

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.capitalizeWords
import gr.xe.shared.domain.search.model.LanguageLevel
import gr.xe.shared.domain.search.model.LanguageRequirement

import java.util.Locale

/**
 * Composable responsible for displaying the job position language requirements for the job advertisement
 *
 * @param languageRequirements the list of the required languages
 */
@Composable
fun JobPositionInfoLanguages(
    languageRequirements: List<LanguageRequirement>
) {
    val ctx = LocalContext.current
    // Requirements whose language code has no display name are dropped; if none remain, the result
    // is null and no row is drawn, e.g. "el" and "en" give two entries joined with ", ".
    val formattedLanguages = languageRequirements.mapNotNull { it.format(ctx) }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(", ")

    formattedLanguages?.let {
        JobPositionInfoItem(
            modifier = Modifier.locatorTag(stringResource(R.string.job_position_info_language_requirements_test_tag)),
            labelRes = R.string.job_position_info_languages,
            value = it,
        )
    }
}

/**
 * Helper function to format a language requirement
 */
fun LanguageRequirement.format(context: Context): String? {
    // The display name is in the device's default locale, so the same code reads differently per
    // user language; an unrecognised code may yield a blank name.
    val language = Locale(languageCode).displayLanguage
    // A blank name yields null so the caller skips this entry instead of showing only a level.
    return if (!language.isNullOrBlank()) {
        val levelLabel = context.getString(languageLevel.getStringResId())
        // The language name is capitalized because some locales return it in lower case.
        context.getString(R.string.language_and_level, language.capitalizeWords(), levelLabel)
    } else null
}

/**
 * Helper function to get the string resource id based on LanguageLevel
 */
@StringRes
fun LanguageLevel.getStringResId(): Int = when (this) {
    LanguageLevel.BASIC -> R.string.language_level_basic
    LanguageLevel.INTERMEDIATE -> R.string.language_level_intermediate
    LanguageLevel.WORKING_PROFICIENCY -> R.string.language_level_working_proficiency
    LanguageLevel.NATIVE -> R.string.language_level_native
}
