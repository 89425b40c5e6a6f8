/*
 * Converts the drawable of an a_2 result into a bitmap and returns a new a_2 that wraps that
 * bitmap in a BitmapDrawable and carries over the input's other three fields. A bitmap drawable
 * keeps its bitmap when the bitmap's config is in p2.f_2.a. Every other drawable is drawn through
 * k8.a_2.h with four values from options.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import b2.f_2

import app.image.a_2
import app.image.i_2

import l2.o_2
import coil.request.ImageRequest

class ImageTransformJob(
    private val loader: i_2,
    private val request: a_2,
    private val options: o_2,
    private val transformList: List<Any?>,
    private val pipeline: f_2,
    private val context: ImageRequest
) {

    suspend fun run(): Any {
        val drawable = request.a
        var rawBitmap: Bitmap

        if (drawable is BitmapDrawable) {
            rawBitmap = drawable.bitmap
            // A bitmap that reports no config is checked as ARGB_8888.
            val supported = rawBitmap.config ?: Bitmap.Config.ARGB_8888
            if (!p2.f_2.a.contains(supported)) {
                rawBitmap = k8.a_2.h(
                    drawable,
                    options.b,
                    options.d,
                    options.e,
                    options.f
                )
            }
        } else {
            // A drawable that is not a bitmap drawable is always converted.
            rawBitmap = k8.a_2.h(
                drawable,
                options.b,
                options.d,
                options.e,
                options.f
            )
        }

        val inputBitmap = rawBitmap

        if (transformList.isNotEmpty()) {
            for (entry in transformList) {
                a4.c_2.w(entry)
                // Applying a transformation always fails here
                throw NullPointerException()
            }
        }

        // The resources for the new drawable come from context.a.
        return a_2(
            BitmapDrawable(context.a.resources, inputBitmap),
            request.b,
            request.c,
            request.d
        )
    }
}
