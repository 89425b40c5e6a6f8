/*
 * Element type that FoldingAccumulator looks up by ContinuationInterceptorKey; it adds only a zero
 * constant.
 */
package coroutine;

public interface ContinuationInterceptor extends Element {
    int zero = 0;
}
