package gr.xe.android.premium.view

/**
 * This request code must not be used by any other request code in the same caller, or the results
 * would be mixed up.
 */
const val PREMIUM_REQUEST_CODE = 124
