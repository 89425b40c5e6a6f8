/*
 * Callback contract that delivers a result bundle together with a string key.
 */
package app.callback;

import android.os.Bundle;

public interface KeyedResultCallback {
    void onKeyedResult(Bundle result, String key);
}
