/*
 * Contract for a context of keyed elements: lookup and removal by key, combining two contexts, and
 * folding an operation over the elements.
 */
package coroutine;

import kotlin.jvm.functions.Function2;


public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    Object fold(Object obj, Function2 operation);
}
