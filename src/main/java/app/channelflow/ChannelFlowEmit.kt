/*
 * Runs a channel flow's collection into the given channel scope.
 */
package app.channelflow

import app.coroutine.result.ChannelScope
import bb.ChannelFlow

internal suspend fun <T> ChannelFlowEmit(flow: ChannelFlow<T>, scope: ChannelScope<T>) = flow.collectTo(scope)
