// Stand-in for the InMobi Choice CMP SDK's styling (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp.data.model

enum class ThemeMode { LIGHT }

/** Colours of the consent screen; null keeps the platform default. */
class ChoiceColor {
    var buttonBackgroundColor: Int? = null
    var linkTextColor: Int? = null
    var bodyTextColor: Int? = null
    var toggleActiveColor: Int? = null
    var toggleInactiveColor: Int? = null
}

class ChoiceStyle private constructor(val themeMode: ThemeMode?, val lightModeColors: ChoiceColor?) {
    class Builder {
        private var themeMode: ThemeMode? = null
        private var lightModeColors: ChoiceColor? = null

        fun setThemeMode(themeMode: ThemeMode) = apply { this.themeMode = themeMode }
        fun setLightModeColors(colors: ChoiceColor) = apply { lightModeColors = colors }
        fun build() = ChoiceStyle(themeMode, lightModeColors)
    }
}
