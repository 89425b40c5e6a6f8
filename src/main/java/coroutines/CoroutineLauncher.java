package coroutines;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine (launch with the default context and start) and loads drawables. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** {@code launch(scope, null, block, 3)}: a null context means the empty one; the flags are the defaults mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
    public static Drawable loadDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
