package coroutine;

import i8.r_2;

import java.io.Serializable;

import pa.p_2;

/**
 * The identity for plus: adding to it returns the other context. Removal returns itself, lookup is
 * always null, and fold returns the initial value.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        r_2.n(context, "context");
        return context;
    }

    @Override
    public final Element get(Key key) {
        r_2.n(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        r_2.n(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // It holds no state, so the hash is a fixed 0.
        return 0;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return initial;
    }
}
