/*
 * Loads a picture from a URL into an ImageView through Coil's shared image loader, showing the
 * given placeholder if loading fails.
 */
package gr.xe.androidx.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

fun ImageView.loadPictureFromURL(
    url: String,
    placeholder: Drawable?
) {
    // The call returns at once, and the listener runs later when the request finishes.
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .listener(object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // The loaded drawable is set directly, as well as being delivered to the
                    // target.
                    setImageDrawable(result.drawable)
                }

                override fun onCancel(request: ImageRequest) {
                    // Ignore cancellation
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // A null placeholder clears the image on failure.
                    setImageDrawable(placeholder)
                }

                override fun onStart(request: ImageRequest) {
                    // Ignore start
                }
            })
            .build()
    )

}
