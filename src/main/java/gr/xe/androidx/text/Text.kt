/*
 * Helpers for validating, reshaping and styling text for Compose. HTML goes through fromHtml into
 * a Spanned; replaceBulletSpansWithBulletPoints writes bullets into the text itself;
 * toAnnotatedString turns platform spans into Compose SpanStyles; linkifyAnnotatedString chains
 * these steps and then adds string annotations. The highlight functions search normalized() copies
 * of both strings but apply the found indices to the original text, so the ranges line up only
 * when normalized() keeps character positions. No state is shared between calls.
 */
package gr.xe.androidx.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

import gr.xe.kotlinx.ranges.minus
import gr.xe.kotlinx.text.normalized

import java.util.Locale

import kotlin.math.min

/**
 * Parses this HTML string into a [Spanned], separating list items with line breaks
 * and dropping trailing whitespace.
 */
fun String.fromHtml(): Spanned =
    SpannedString.valueOf(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM).trimEnd())

fun CharSequence.isValidEmail(): Boolean {
    // matches() requires the whole sequence to fit the pattern, so an address with surrounding
    // text fails.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun CharSequence.isValidPhoneNumber(): Boolean {
    // Only the length is checked, so "0123456789" and "abcdefghij" both return true.
    return this.length == PHONE_INPUT_CHARACTER_LIMIT
}

fun String.allowOnlyDigits(): String {
    return this.filter { it.isDigit() }
}

fun String.highlightSubstring(substring: String): AnnotatedString =
    buildAnnotatedString {
        append(this@highlightSubstring)
        // The end offset uses the raw substring length, so the bold range always spans as many
        // characters as the query.
        val indexOfSubstring = normalized().indexOf(substring.normalized())
        if (indexOfSubstring >= 0) {
            val highlightedSpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
            addStyle(
                highlightedSpanStyle,
                indexOfSubstring,
                indexOfSubstring + substring.length
            )
        }
    }

fun String.highlightSuggestedChars(substring: String): AnnotatedString =
    buildAnnotatedString {
        append(this@highlightSuggestedChars)

        // With an empty query, no bold style is added at all.
        if (substring.isNotEmpty()) {
            val suggestionStartIndex = normalized().indexOf(substring.normalized())
            val startsWithSubstring = suggestionStartIndex == 0
            val suggestionAfterWhitespace = suggestionStartIndex > 0 &&
                    this@highlightSuggestedChars[suggestionStartIndex - 1].isWhitespace()
            // The match stays regular only at a word start. For "New York" and "yo", index 4
            // follows a space, so 4 until 6 is excluded. For "Oyo" and "yo", index 1 follows 'O',
            // so the range is null and nothing is excluded.
            val nonBoldRange =
                if (startsWithSubstring || suggestionAfterWhitespace)
                    suggestionStartIndex until suggestionStartIndex + substring.length
                else
                    null

            this@highlightSuggestedChars.indices.minus(nonBoldRange).forEach {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = it.first,
                    end = it.endExclusive
                )
            }
        }
    }

/**
 * Cuts the string into pieces of the given sizes and puts any rest in a last piece. For
 * "1234567890".chunks(3, 3), this gives "123", "456" and then "7890". Sizes past the end are
 * skipped, and the last chunk that fits is clipped by min.
 */
fun String.chunks(vararg chunkSizes: Int): List<String> = buildList {
    var i = 0
    chunkSizes.forEach { chunkSize ->
        if (i < this@chunks.length) {
            add(this@chunks.substring(i, min(i + chunkSize, this@chunks.length)))
            i += chunkSize
        }
    }
    if (i < this@chunks.length) add(this@chunks.substring(i, this@chunks.length))
}

/**
 * Converts this [Spanned] into an [AnnotatedString], keeping bold, italic, underline
 * and foreground color spans and turning bullet spans into bullet characters.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    // Bullets are inlined first so that the span offsets read below refer to the text that
    // actually gets appended.
    return this
        .replaceBulletSpansWithBulletPoints()
        .run {
            buildAnnotatedString {
                append(this@run.toString())

                // Asking for Any returns every span, and span types not listed in the when branch
                // add an empty SpanStyle.
                this@run.getSpans(0, this@run.length, Any::class.java).forEach { span ->
                    val start = this@run.getSpanStart(span)
                    val end = this@run.getSpanEnd(span)

                    when (span) {
                        is StyleSpan -> span.toSpanStyle()

                        is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)

                        is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))

                        else -> SpanStyle()
                    }.let {
                        addStyle(it, start, end)
                    }
                }
            }
        }
}

fun Spanned.replaceBulletSpansWithBulletPoints(): Spanned {
    val bulletSpacing = "  "
    val spannableStringBuilder = SpannableStringBuilder()

    spannableStringBuilder.append(this)
    // Offsets are read from the unchanged receiver. When spans come in text order, going in
    // reverse means each insertion lands after every span still to be handled, so their offsets
    // stay valid in the builder.
    getSpans(0, length, BulletSpan::class.java).reversed()
        .forEach { bulletSpan ->
            val start = getSpanStart(bulletSpan)
            val end = getSpanEnd(bulletSpan)
            val oldText = subSequence(start, end).toString()

            // Each bullet item gains five leading characters: two spaces, the bullet and two
            // spaces, so "Tea" becomes "  •  Tea".
            spannableStringBuilder.replace(
                start,
                end,
                "$bulletSpacing$BULLET_POINT_UNICODE_CHAR$bulletSpacing$oldText"
            )
            // This leaves the result with only the inline bullet text, not the span as well.
            spannableStringBuilder.removeSpan(bulletSpan)
        }

    return SpannedString(spannableStringBuilder)
}

private fun StyleSpan.toSpanStyle(): SpanStyle {
    // Styles other than these three, such as Typeface.NORMAL, map to an empty SpanStyle.
    return when (this.style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> SpanStyle(
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
        )
        else -> SpanStyle()
    }
}

const val BULLET_POINT_UNICODE_CHAR = "\u2022"
const val PHONE_INPUT_CHARACTER_LIMIT = 10

/**
 * Convert a string into a string with each word starting in capital.
 * Example: "hello my friend!" -> "Hello My Friend!"
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalized() }

/**
 * Returns a copy of this string having its first letter titlecased using the rules of the default locale,
 * or the original string if it's empty or already starts with an upper case letter.
 */
fun String.capitalized(): String {
    return if (this.isNotEmpty()) {
        buildString {
            append(
                if (this@capitalized[0].isLowerCase()) this@capitalized[0].titlecase(Locale.getDefault())
                else this@capitalized[0].toString()
            )
            append(this@capitalized.substring(1))
        }
    } else this
}

/**
 * Converts this HTML string into an [AnnotatedString] and annotates the first occurrence
 * of each key of [links], using the key as tag and the value (e.g. a URL) as annotation.
 */
fun String.linkifyAnnotatedString(
    links: Map<String, String> = emptyMap(),
): AnnotatedString = buildAnnotatedString {
    // Keys are searched in the rendered text, so they must match visible words, not HTML markup.
    val annotatedString = this@linkifyAnnotatedString.fromHtml().toAnnotatedString()
    append(annotatedString)
    // Only the first occurrence of each key gets an annotation, and the key itself is used as the
    // tag.
    links.forEach {
        addStringAnnotation(
            tag = it.key,
            annotation = it.value,
            start = annotatedString.indexOf(it.key),
            end = annotatedString.indexOf(it.key) + it.key.length,
        )
    }
}
