package app.preferences

import java.util.Collections

suspend fun Preferences.preferencesSnapshot(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    // Work on a mutable copy of the current entries
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    // The receiver must be a MutablePreferences. The block edits only this new map.
    val copy: MutablePreferences = MutablePreferences(map.toMutableMap(), false)
    block.invoke(copy)
    return copy
}
