/*
 * Two-argument function whose behaviour is chosen by kind: JOIN concatenates element strings with
 * comma separators, and PLUS merges one element into an accumulated context. PLUS replaces any
 * element with the same key and keeps an interceptor at the head of the result.
 */
package coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class FoldingAccumulator extends Lambda implements Function2 {

    public static final FoldingAccumulator JOIN = new FoldingAccumulator(0);
    public static final FoldingAccumulator PLUS = new FoldingAccumulator(1);

    public final int kind;

    public FoldingAccumulator(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        // Kind 0 is JOIN; every other value, including 1 for PLUS, takes the default branch.
        switch (this.kind) {
            case 0:
                String str = (String) acc;
                Element element2 = (Element) element;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // An empty accumulator starts the string without a separator: folding elements A
                // then B from empty gives "A" and then "A, B".
                return str.length() == 0 ? element2.toString() : str + ", " + element2;
            default:
                CoroutineContext acc2 = (CoroutineContext) acc;
                Element element3 = (Element) element;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                // Dropping the element's key first means the new element replaces an old one with
                // that key; if that empties the context, the element alone is the result.
                CoroutineContext coroutineContext = acc2.minusKey(element3.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContext == emptyCoroutineContext) {
                    return element3;
                }
                // an interceptor element is kept at the front of the combined context
                ContinuationInterceptorKey continuationInterceptorKey = ContinuationInterceptorKey.instance;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext.get(continuationInterceptorKey);
                if (continuationInterceptor == null) {
                    // Without an interceptor the new element goes ahead of the remaining context.
                    return new CombinedContext(element3, coroutineContext);
                }
                CoroutineContext minusKey = coroutineContext.minusKey(continuationInterceptorKey);
                return minusKey == emptyCoroutineContext ? new CombinedContext(continuationInterceptor, element3) : new CombinedContext(continuationInterceptor, new CombinedContext(element3, minusKey));
        }
    }
}
