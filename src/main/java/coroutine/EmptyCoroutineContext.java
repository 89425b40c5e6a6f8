/*
 * Context with no elements, shared through the single INSTANCE: get finds nothing, minusKey
 * returns itself and toString names it.
 */
package coroutine;


import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Adding any context to the empty one returns that context, which makes this the identity for
     * plus.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * With no elements the operation is never called, so folding yields the initial value
     * unchanged.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
