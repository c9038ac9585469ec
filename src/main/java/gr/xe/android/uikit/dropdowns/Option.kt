package gr.xe.android.uikit.dropdowns

/**
 * Sample item for the DropdownWithBorder preview.
 */
internal enum class Option {
    First
}
