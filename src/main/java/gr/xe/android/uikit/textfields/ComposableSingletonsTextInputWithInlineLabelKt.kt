/*
 * Holds six composable lambda singletons, each created once when the object is first accessed and
 * wrapping the INSTANCE of its matching numbered class. Each is cast to Function2<Composer, Int,
 * Unit>, the form a composable lambda takes when called with the current Composer and an Int of
 * change flags, so callers reuse one instance rather than building a new lambda on every
 * composition.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsTextInputWithInlineLabelKt {
  /**
   * The number is the key for this lambda's group in the composition, and false turns the tracked
   * flag off.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-64158083,
      false, ComposableSingletonsTextInputWithInlineLabelKt1.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(2019503368,
      false, ComposableSingletonsTextInputWithInlineLabelKt2.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-877142580,
      false, ComposableSingletonsTextInputWithInlineLabelKt3.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-495363439,
      false, ComposableSingletonsTextInputWithInlineLabelKt4.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1299405786,
      false, ComposableSingletonsTextInputWithInlineLabelKt5.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-795931422,
      false, ComposableSingletonsTextInputWithInlineLabelKt6.INSTANCE) as Function2<Composer, Int, Unit>
}
