/*
 * Singleton key under which FoldingAccumulator finds and moves the interceptor element.
 */
package coroutine;

public final class ContinuationInterceptorKey implements Key {
    public static final ContinuationInterceptorKey instance = new ContinuationInterceptorKey();
}
