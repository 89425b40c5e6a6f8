package coroutine;

import i8.r_2;

import pa.l_2;

import ya.x_2;

public abstract class AbstractKey implements Key {
    public final l_2 safeCast;
    public final Key topmostKey;

    public AbstractKey(Key key, x_2 safeCast) {
        r_2.n(key, "baseKey");
        this.safeCast = safeCast;
        // Nested keys collapse to the outermost base key, so every key derived from it shares one
        // topmost key.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }
}
