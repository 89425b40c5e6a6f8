package adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;
import com.google.android.gms.tasks.Task;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.CharsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The project's small static helpers, each handing on to the library call.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A value created on first use and shared afterwards. */
    public static Lazy createScope(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A value created on first use (kotlin.LazyKt.lazy). */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyValue(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Hands each successful result of the task to the function. */
    public static Task addSuccessListener(Task task, Function1 onSuccess) {
        return task.addOnSuccessListener(onSuccess::invoke);
    }

    public static Task attachListener(Task task, Function1 onSuccess) {
        return task.addOnSuccessListener(onSuccess::invoke);
    }

    public static Task bindTask(Task task, Function1 onSuccess) {
        return task.addOnSuccessListener(onSuccess::invoke);
    }

    /** The character in title case, as a String (kotlin.text.CharsKt.titlecase). */
    public static String uppercaseChar(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static int roundUp(double value) {
        return MathKt.roundToInt(value);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Sets the text only when it changed, as data binding's TextViewBindingAdapter.setText does
     * (databinding-adapters is not on the class path).
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
