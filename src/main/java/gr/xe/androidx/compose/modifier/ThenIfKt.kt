package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier

/**
 * Modifier that applies [modifier] if [condition] is true
 *
 * @param condition condition to evaluate
 * @param modifier a modifier to call if condition is true
 */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    // The lambda runs only when condition is true. Otherwise the receiver chain is returned
    // unchanged.
    return if (condition) modifier(this) else this
}
