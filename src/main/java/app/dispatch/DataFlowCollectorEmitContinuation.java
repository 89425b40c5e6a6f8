/*
 * Holds the suspended state of the collector's emit call. On resumption it stores the incoming
 * result in its result field and re-enters emit with this same continuation.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes {@link DataFlowCollector#emit} after a suspension.
 */
public final class DataFlowCollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFlowCollector collector;

    public DataFlowCollectorEmitContinuation(DataFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit, which receives a null value and this
        // continuation as its frame.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
