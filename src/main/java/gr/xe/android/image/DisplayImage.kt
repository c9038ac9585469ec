package gr.xe.android.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Display an image from url to a view; if view is null does nothing.
 * @param url an image url
 * @param view a view to assign the image
 * @param errorDrawable an error drawable resource
 * @param scaleTypeSuccess the scale type in imageview if it was OK.
 */
@JvmOverloads
fun displayImage(url: String, view: ImageView?, @DrawableRes errorDrawable: Int? = null, scaleTypeSuccess: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    if (view != null) {
        val loader = Coil.imageLoader(view.context)
        val requestBuilder = ImageRequest.Builder(view.context).data(url).target(view)
        // The success scale type is applied only once loading succeeds, so the error drawable
        // keeps the view's existing scale type.
        requestBuilder.listener(onSuccess = { _: ImageRequest, _: SuccessResult ->
            view.scaleType = scaleTypeSuccess
        })

        // Without an error drawable, Coil's default error handling applies on failure.
        if (errorDrawable != null) {
            requestBuilder.error(errorDrawable)
        }
        // Enqueue is asynchronous, so this returns before the image is shown.
        loader.enqueue(requestBuilder.build())
    }
}
