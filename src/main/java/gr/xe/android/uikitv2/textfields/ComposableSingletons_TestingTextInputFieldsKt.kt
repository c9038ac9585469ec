/*
 * Stores one reassignable composable lambda whose body only calls TestingTextInputFields().
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable

object ComposableSingletons_TestingTextInputFieldsKt {

    internal var `lambda-1`: @Composable () -> Unit = {
        TestingTextInputFields()
    }
}
