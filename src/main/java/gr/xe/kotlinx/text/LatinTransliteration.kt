/*
 * Maps accented Greek vowels to plain ones and final ς to σ.
 */
package gr.xe.kotlinx.text

/**
 * Keys are single characters, matching the per-character lookup.
 */
private val latinTransliterationMap = mapOf(
    "έ" to "ε",
    "ύ" to "υ",
    "ί" to "ι",
    "ό" to "ο",
    "ά" to "α",
    "ή" to "η",
    "ώ" to "ω",
    "ϊ" to "ι",
    "ΐ" to "ι",
    "ϋ" to "υ",
    "ΰ" to "υ",
    "ς" to "σ",
)

// Replaces every mapped character, leaving all others unchanged.
fun CharSequence.transliterateToLatin(): String =
    map { it.toString() }.joinToString(separator = "") { latinTransliterationMap[it] ?: it }
