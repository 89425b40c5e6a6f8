package coroutine;

import pa.p_2;

/**
 * A keyed set of elements, where fold passes an accumulator through each element.
 */
public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    Object fold(Object obj, p_2 operation);
}
