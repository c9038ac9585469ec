/*
 * Three focus-and-content states a text field can be in.
 */
package gr.xe.android.uikit.textfields

internal enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
