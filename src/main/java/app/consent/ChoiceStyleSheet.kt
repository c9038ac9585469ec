/*
 * Groups sixteen optional color Int values for dividers, tabs, search bar, toggles, background,
 * text and buttons; each defaults to null, so callers set only the ones they need.
 */
package app.consent

data class ChoiceStyleSheet(
    val dividerColor: Int? = null,
    val tabBackgroundColor: Int? = null,
    val searchBarBackgroundColor: Int? = null,
    val searchBarForegroundColor: Int? = null,
    val toggleActiveColor: Int? = null,
    val toggleInactiveColor: Int? = null,
    val globalBackgroundColor: Int? = null,
    val titleTextColor: Int? = null,
    val bodyTextColor: Int? = null,
    val tabTextColor: Int? = null,
    val menuTextColor: Int? = null,
    val linkTextColor: Int? = null,
    val buttonTextColor: Int? = null,
    val buttonDisabledTextColor: Int? = null,
    val buttonBackgroundColor: Int? = null,
    val buttonDisabledBackgroundColor: Int? = null
)
