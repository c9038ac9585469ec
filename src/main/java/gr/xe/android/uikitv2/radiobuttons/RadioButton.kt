/*
 * Declares a file-private enum with three ordered constants: FIRST, SECOND and THIRD.
 */
package gr.xe.android.uikitv2.radiobuttons

private enum class RadioButton{
	FIRST,
	SECOND,
	THIRD
}
