/*
 * Speech progress callback that flips a LiveLineFragment's isFirstLoad: it is false while an
 * utterance plays and true once the utterance finishes or fails. SessionUpdateCoroutine speaks new
 * rates only while isFirstLoad is true, so an update that arrives mid-utterance is not spoken.
 */
package app.ui;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final LiveLineFragment owner;

    public SpeechProgressListener(LiveLineFragment liveLineFragment) {
        this.owner = liveLineFragment;
    }

    @Override
    public final void onDone(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
        this.owner.isFirstLoad = true;
        Log.i("TextToSpeech", "On Done");
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
        // An error resets the flag as done does, so a failed utterance does not block later
        // speech.
        this.owner.isFirstLoad = true;
        Log.i("TextToSpeech", "On Error");
    }

    @Override
    public final void onStart(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
        this.owner.isFirstLoad = false;
        Log.i("TextToSpeech", "On Start");
    }
}
