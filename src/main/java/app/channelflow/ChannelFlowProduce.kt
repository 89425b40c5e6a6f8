/*
 * Collects the flow into a new channel on a producer coroutine and forwards what arrives there to
 * the collector.
 */
package app.channelflow

import app.coroutine.result.ProducerCoroutine
import bb.ChannelFlow
import bb.FlowCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emitAll
import ya.ProducerScope
import kotlinx.coroutines.newCoroutineContext

internal suspend fun <T> ChannelFlowProduce(scope: ProducerScope<T>, flow: ChannelFlow<T>, collector: FlowCollector<T>) {
    // A capacity of -3 is handed on as -2
    val capacity = flow.capacity.let { if (it == -3) -2 else it }
    val channel = Channel<T>(capacity, flow.onBufferOverflow)
    // The coroutine runs in the producer scope's context combined with the flow's own context.
    val coroutine = ProducerCoroutine(scope.newCoroutineContext(flow.context), channel)
    coroutine.start(3, coroutine) { ChannelFlowEmit(flow, this) }
    collector.emitAll(coroutine)
}
