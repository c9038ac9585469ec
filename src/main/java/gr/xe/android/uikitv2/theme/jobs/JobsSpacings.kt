/*
 * Reuses the Xe spacing scale unchanged for the Jobs theme.
 */
package gr.xe.android.uikitv2.theme.jobs

import gr.xe.android.uikitv2.theme.xe.Spacings

val JobsSpacings = Spacings
