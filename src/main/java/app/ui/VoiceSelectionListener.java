/*
 * Reacts to selection changes in two radio groups of a score card binding, one for speech language
 * and one for voice gender, with listenerType deciding which. Each change records the choice in
 * the owning LiveLineFragment, saves it through OverPreferences, and reconfigures the three
 * TextToSpeech engines the owner exposes (tts, market and session) to match the combined language
 * and voice. A male choice sets a named network Voice on each engine; a female choice only sets
 * the engine's language locale.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.binding.ScoreCardBindingBase;
import app.prefs.OverPreferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoiceSelectionListener implements RadioGroup.OnCheckedChangeListener {
   // 0 handles the language group, any other value the voice group
   public final int listenerType;
   @NotNull
   public final ScoreCardBindingBase binding;
   @NotNull
   public final LiveLineFragment owner;

   public VoiceSelectionListener(ScoreCardBindingBase binding, LiveLineFragment owner, int listenerType) {
      this.listenerType = listenerType;
      this.binding = binding;
      this.owner = owner;
   }

   @Override
   public final void onCheckedChanged(@Nullable RadioGroup group, int checkedId) {
      TextToSpeech speech;
      Locale locale;
      View view;
      RadioButton button;
      FragmentActivity activity;
      // Each branch writes its own field and preference, then reads the owner's other field, so
      // the engine setup depends on both the new choice and the last choice in the other group.
      // For example, choosing hindi while selectedVoice is male sets the hi-in-x-hie-network
      // voice.
      switch (this.listenerType) {
      case 0:
         // checkedId must belong to a child of radioGroup; otherwise findViewById yields null and
         // this check throws.
         view = this.binding.radioGroup.findViewById(checkedId);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         button = (RadioButton) view;
         // The text comparison ignores case, and any text other than hindi falls to the english
         // branch.
         if (StringsKt.equals(button.getText().toString(), "hindi", true)) {
            this.owner.selectedLanguage = "hindi";
            // requireActivity throws if the fragment is not attached, so the preference is written
            // only while it has a host activity.
            activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            OverPreferences.saveString(activity, "selected_language", "hindi");
            // StringsKt.equals is null-safe, so a null selectedVoice takes the female branch just
            // like any value other than male.
            if (StringsKt.equals(this.owner.selectedVoice, "male", true)) {
               speech = this.owner.getTts();
               locale = Locale.forLanguageTag("hi");
               // A fresh Voice with the same name and locale is set on each of the three engines,
               // so score, market and session speech sound alike.
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsMarket();
               locale = Locale.forLanguageTag("hi");
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsSession();
               locale = Locale.forLanguageTag("hi");
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
            } else {
               speech = this.owner.getTts();
               // setLanguage with the hi tag leaves each engine to pick its own voice for that
               // locale.
               speech.setLanguage(Locale.forLanguageTag("hi"));
               speech = this.owner.getTtsMarket();
               speech.setLanguage(Locale.forLanguageTag("hi"));
               speech = this.owner.getTtsSession();
               speech.setLanguage(Locale.forLanguageTag("hi"));
            }
         } else {
            this.owner.selectedLanguage = "english";
            activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            OverPreferences.saveString(activity, "selected_language", "english");
            if (StringsKt.equals(this.owner.selectedVoice, "male", true)) {
               speech = this.owner.getTts();
               // The English male voice is paired with Locale.US, and that one locale object is
               // reused for all three engines.
               locale = Locale.US;
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsMarket();
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsSession();
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
            } else {
               speech = this.owner.getTts();
               locale = Locale.US;
               speech.setLanguage(locale);
               speech = this.owner.getTtsMarket();
               speech.setLanguage(locale);
               speech = this.owner.getTtsSession();
               speech.setLanguage(locale);
            }
         }

         // Returning here keeps the voice-group branch from also running for the language group.
         return;
      // Any listenerType other than 0 lands here and reads radioGroupVoice.
      default:
         view = this.binding.radioGroupVoice.findViewById(checkedId);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         button = (RadioButton) view;
         // Any button text other than male, compared ignoring case, is treated as female.
         if (StringsKt.equals(button.getText().toString(), "male", true)) {
            this.owner.selectedVoice = "male";
            activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            OverPreferences.saveString(activity, "selected_voice", "male");
            // The stored language picks the voice: hindi selects the Hindi network voice, and any
            // other value, including null, selects the English one.
            if (StringsKt.equals(this.owner.selectedLanguage, "hindi", true)) {
               speech = this.owner.getTts();
               locale = Locale.forLanguageTag("hi");
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsMarket();
               locale = Locale.forLanguageTag("hi");
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsSession();
               locale = Locale.forLanguageTag("hi");
               speech.setVoice(new Voice("hi-in-x-hie-network", locale, 1, 1, false, null));
            } else {
               speech = this.owner.getTts();
               locale = Locale.US;
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsMarket();
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
               speech = this.owner.getTtsSession();
               speech.setVoice(new Voice("en-in-x-ene-network", locale, 1, 1, false, null));
            }
         } else {
            this.owner.selectedVoice = "female";
            activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The voice preference uses its own key, selected_voice, so it is restored
            // independently of the language.
            OverPreferences.saveString(activity, "selected_voice", "female");
            // For a female choice only the language is set, hi for hindi and Locale.US otherwise,
            // with no named voice.
            if (StringsKt.equals(this.owner.selectedLanguage, "hindi", true)) {
               speech = this.owner.getTts();
               speech.setLanguage(Locale.forLanguageTag("hi"));
               speech = this.owner.getTtsMarket();
               speech.setLanguage(Locale.forLanguageTag("hi"));
               speech = this.owner.getTtsSession();
               speech.setLanguage(Locale.forLanguageTag("hi"));
            } else {
               speech = this.owner.getTts();
               locale = Locale.US;
               speech.setLanguage(locale);
               speech = this.owner.getTtsMarket();
               speech.setLanguage(locale);
               speech = this.owner.getTtsSession();
               speech.setLanguage(locale);
            }
         }

      }
   }
}
