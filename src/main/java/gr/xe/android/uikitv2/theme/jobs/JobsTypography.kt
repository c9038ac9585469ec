/*
 * Reuses the Xe typography unchanged for the Jobs theme.
 */
package gr.xe.android.uikitv2.theme.jobs

import gr.xe.android.uikitv2.theme.xe.XeTypography

val JobsTypography = XeTypography
