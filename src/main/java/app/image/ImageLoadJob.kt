/*
 * Defers one call to i_2.a, passing it the loader, the request arguments and the current contents
 * of three reference holders.
 */
package app.image

import f2.n_2

import app.image.i_2

import l2.o_2

import b2.c_2
import b2.f_2
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref


class ImageLoadJob(
    private val loader: i_2,
    private val requestRef: Ref.ObjectRef,
    private val resultRef: Ref.ObjectRef,
    private val options: ImageRequest,
    private val data: Any,
    private val transformRef: Ref.ObjectRef,
    private val target: f_2?
) {

    suspend fun run(): Any {
        // The holders are read only when run executes, so values stored after construction are
        // used; a null or wrong-typed value in this cast or the next throws.
        val request = requestRef.a as n_2
        val cacheResult = resultRef.a as c_2
        val transformTarget = transformRef.a as o_2?

        return i_2.a(
            loader,
            request,
            cacheResult,
            options,
            data,
            transformTarget,
            target
        )
    }
}
