package gr.xe.android.home.view

private const val FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN = "FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN"

/**
 * Minimum gap, in hours, between two showings of the flexible update dialog.
 */
private const val FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN_MIN_HOURS = 24L
