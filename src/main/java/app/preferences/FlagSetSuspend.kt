/*
 * Runs block, casts its result to MutablePreferences and sets its flagSet.
 */
package app.preferences

suspend fun Preferences.flagSetSuspend(block: suspend (Preferences) -> Preferences): Preferences {
    val result: Preferences = block(this)
    (result as MutablePreferences).flagSet.set(true)
    return result
}
