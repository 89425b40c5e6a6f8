/*
 * Configures one of the live line screen's three speech engines once TextToSpeech reports its init
 * result. Type 0 works on getTts, 1 on getSessionTts and any other value on getMarketTts. For any
 * status but ERROR, each sets US English when selectedLanguage is "english" and Hindi otherwise,
 * tries a named network voice when selectedVoice is male, and sets a speech rate; only the main
 * engine also gets a SpeechProgressListener.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Sets language, voice and speech rate of one of the live line screen's speech engines once it is ready.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final int type;
    public final LiveLineFragment fragment;

    public SpeechInitListener(LiveLineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        LiveLineFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // On ERROR the engine keeps its defaults and no progress listener is attached.
                if (status != TextToSpeech.ERROR) {
                    String language = fragment.selectedLanguage;
                    TextToSpeech speech;
                    float rate;
                    // Exact, case-sensitive match: "English" or a null value selects Hindi, since
                    // Intrinsics.areEqual is null-safe.
                    if (Intrinsics.areEqual(language, "english")) {
                        TextToSpeech englishSpeech = fragment.getTts();
                        Locale locale = Locale.US;
                        englishSpeech.setLanguage(locale);
                        // Any voice setting other than male, in any case, keeps the engine's
                        // default voice for the chosen language.
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getTts().setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
                        }
                        speech = fragment.getTts();
                        rate = 1.0F;
                    } else {
                        // Locale.forLanguageTag("hi") gives Hindi without a country, leaving the
                        // regional variant to the engine.
                        fragment.getTts().setLanguage(Locale.forLanguageTag("hi"));
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getTts().setVoice(new Voice("hi-in-x-hie-network", Locale.forLanguageTag("hi"), 1, 1,
                                    false, null));
                        }
                        speech = fragment.getTts();
                        // The main engine speaks Hindi at 1.3 times normal speed and English at
                        // 1.0.
                        rate = 1.3F;
                    }
                    speech.setSpeechRate(rate);
                    // Only this engine gets utterance callbacks; the session and market engines
                    // set none here.
                    fragment.getTts().setOnUtteranceProgressListener(new SpeechProgressListener(fragment));
                }
                return;
            }
            case 1: {
                if (status != TextToSpeech.ERROR) {
                    String language = fragment.selectedLanguage;
                    // Unlike type 0, equals is called on the value itself, so selectedLanguage
                    // must be non-null when this engine initialises.
                    if (language.equals("english")) {
                        TextToSpeech englishSpeech = fragment.getSessionTts();
                        Locale locale = Locale.US;
                        englishSpeech.setLanguage(locale);
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getSessionTts().setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
                        }
                    } else {
                        fragment.getSessionTts().setLanguage(Locale.forLanguageTag("hi"));
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getSessionTts().setVoice(new Voice("hi-in-x-hie-network", Locale.forLanguageTag("hi"), 1, 1, false, null));
                        }
                    }
                    // Session and market engines use 1.2 for both languages.
                    fragment.getSessionTts().setSpeechRate(1.2F);
                }
                return;
            }
            default: {
                if (status != TextToSpeech.ERROR) {
                    String language = fragment.selectedLanguage;
                    if (language.equals("english")) {
                        TextToSpeech englishSpeech = fragment.getMarketTts();
                        Locale locale = Locale.US;
                        englishSpeech.setLanguage(locale);
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getMarketTts().setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
                        }
                    } else {
                        fragment.getMarketTts().setLanguage(Locale.forLanguageTag("hi"));
                        if (StringsKt.equals(fragment.selectedVoice, "male", true)) {
                            fragment.getMarketTts().setVoice(new Voice("hi-in-x-hie-network", Locale.forLanguageTag("hi"), 1, 1, false, null));
                        }
                    }
                    fragment.getMarketTts().setSpeechRate(1.2F);
                }
                return;
            }
        }
    }
}
