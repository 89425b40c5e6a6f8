package app.coroutine.result

// Sends the input and wraps either Unit or the thrown failure
suspend fun Sender.safeInvokeSuspend(input: Any?): ResultWrapper {
    // Unit means success. Any Throwable, cancellation included, becomes a Failure instead of
    // propagating.
    var value: Any = Unit
    try {
        send(input)
    } catch (e: Throwable) {
        value = Failure(e)
    }
    return ResultWrapper(value)
}
