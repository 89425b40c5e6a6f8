/*
 * Key that keeps a cast function and a topmost key; wrapping another AbstractKey reuses that key's
 * topmost key, so chains collapse to one root.
 */
package coroutine;



import ya.x_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey implements Key {
    public final Function1 safeCast;
    public final Key topmostKey;

    public AbstractKey(Key key, x_2 safeCast) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.safeCast = safeCast;
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }
}
