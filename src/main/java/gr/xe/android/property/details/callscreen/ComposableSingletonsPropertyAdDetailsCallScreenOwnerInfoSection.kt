/*
 * Keeps six composable bodies as fields of one object, each typed as a function taking a Composer
 * and an Int, so every reader shares the same instance.
 */
package gr.xe.android.property.details.callscreen

object `ComposableSingletons$PropertyAdDetailsCallScreenOwnerInfoSectionKt` {

    /**
     * Each field is set once, when the object is first accessed, from its matching
     * infoSectionLambda call.
     */
    internal val lambda_1: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda1()

    internal val lambda_2: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda2()

    internal val lambda_3: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda3()

    internal val lambda_4: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda4()

    internal val lambda_5: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda5()

    internal val lambda_6: Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> = infoSectionLambda6()
}
