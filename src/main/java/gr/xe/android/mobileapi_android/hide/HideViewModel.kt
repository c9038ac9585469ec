/*
 * Joins the hidden-ad read and edit contracts into one view model type.
 */
package gr.xe.android.mobileapi_android.hide

interface HideViewModel : GetHiddenViewModel, EditHiddenViewModel
