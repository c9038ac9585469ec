/*
 * Holds eight composable lambdas as singletons. Each odd-numbered lambda renders a
 * PhoneTextInputField with fixed sample arguments and an empty callback. The even-numbered lambda
 * after it shows that same content inside a Surface padded by 10 dp.
 */
package gr.xe.android.uikitv2.phoneinput.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.phoneinput.country.Country

object ComposableSingletonsPhoneTextInputFieldKt {
  internal val lambda_1: @Composable () -> Unit = {
    PhoneTextInputField("6955455544", {
    }, false, Country.Greece)
  }

  internal val lambda_2: @Composable () -> Unit = {
    Surface(Modifier.padding(10.dp), content = lambda_1)
  }

  internal val lambda_3: @Composable () -> Unit = {
    PhoneTextInputField("695545554444", {
    }, true, Country.Greece)
  }

  internal val lambda_4: @Composable () -> Unit = {
    Surface(Modifier.padding(10.dp), content = lambda_3)
  }

  /**
   * Passes the same arguments as lambda_3 plus a fifth argument, false.
   */
  internal val lambda_5: @Composable () -> Unit = {
    PhoneTextInputField("695545554444", {
    }, true, Country.Greece, false)
  }

  internal val lambda_6: @Composable () -> Unit = {
    Surface(Modifier.padding(10.dp), content = lambda_5)
  }

  /**
   * Calls another PhoneTextInputField overload: a label string comes first, then the number, and
   * the call ends with a lambda that returns false and an empty string.
   */
  internal val lambda_7: @Composable () -> Unit = {
    PhoneTextInputField(
      "barboutsala label",
      "695545554444",
      {
      },
      false,
      { false },
      "")
  }

  internal val lambda_8: @Composable () -> Unit = {
    Surface(Modifier.padding(10.dp), content = lambda_7)
  }
}
