/*
 * Callback contract that delivers a single result bundle to its implementer.
 */
package app.callback;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle  result);
}
