/*
 * Inflates the settings layout, gathers its seven clickable rows into a SettingsBinding, and gives
 * each row a SettingsClickListener. onCreateView must run first, because it stores the binding
 * that onViewCreated reads, and it throws when any expected row is absent. Each listener receives
 * this fragment and an index that selects its action.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding.SettingsBinding;

import cricket.livescoreline.exchange.world777.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsFragment extends Fragment {
   /**
    * Set by onCreateView only after all seven rows are found, and null until then, so the checks
    * in onViewCreated throw if it was never set.
    */
   public SettingsBinding binding;

   @Override
   @NotNull
   public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false, so the fragment framework adds the returned view itself; container
      // only supplies layout parameters.
      View view = inflater.inflate(R.layout.fragment_settings, container, false);
      // id of the child that is looked up next, reported when it is missing
      int missingId = R.id.llFeedback;
      // The lookups run in a fixed order and the chain stops at the first null, so missingId names
      // the first absent row. For example, if llRanking is missing, the error names llRanking and
      // the rows after it are never checked.
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(view, R.id.llFeedback);
      if (feedbackLayout != null) {
         missingId = R.id.llObtaLixCalculator;
         LinearLayout obtaLixLayout = ViewBindings.findChildViewById(view, R.id.llObtaLixCalculator);
         if (obtaLixLayout != null) {
            missingId = R.id.llRanking;
            LinearLayout rankingLayout = ViewBindings.findChildViewById(view, R.id.llRanking);
            if (rankingLayout != null) {
               missingId = R.id.llRateApp;
               LinearLayout rateAppLayout = ViewBindings.findChildViewById(view, R.id.llRateApp);
               if (rateAppLayout != null) {
                  missingId = R.id.llShareApp;
                  LinearLayout shareAppLayout = ViewBindings.findChildViewById(view, R.id.llShareApp);
                  if (shareAppLayout != null) {
                     missingId = R.id.privacy;
                     LinearLayout privacyLayout = ViewBindings.findChildViewById(view, R.id.privacy);
                     if (privacyLayout != null) {
                        missingId = R.id.terms_condition;
                        LinearLayout termsLayout = ViewBindings.findChildViewById(view, R.id.terms_condition);
                        if (termsLayout != null) {
                           // The inflated root must be a RelativeLayout, or this cast throws
                           // ClassCastException.
                           RelativeLayout root = (RelativeLayout) view;
                           this.binding = new SettingsBinding(root, feedbackLayout, obtaLixLayout, rankingLayout,
                                 rateAppLayout, shareAppLayout, privacyLayout, termsLayout);
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the numeric id into a
      // readable resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Binding is re-read and checked before each row, so a null binding throws at the first
      // check before any listener is attached.
      SettingsBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      // The index is the only thing that tells these listeners apart: it names the action
      // (SettingsClickListener: 0 ranking, 1 calculator, 2 share, 3 e-mail, 4 rate, 5 terms, 6 privacy);
      // keep each index with its row when reordering.
      current.feedbackLayout.setOnClickListener(new SettingsClickListener(this, 3));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.obtaLixLayout.setOnClickListener(new SettingsClickListener(this, 1));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.rankingLayout.setOnClickListener(new SettingsClickListener(this, 0));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.privacyLayout.setOnClickListener(new SettingsClickListener(this, 6));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.shareAppLayout.setOnClickListener(new SettingsClickListener(this, 2));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.termsLayout.setOnClickListener(new SettingsClickListener(this, 5));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.rateAppLayout.setOnClickListener(new SettingsClickListener(this, 4));
   }
}
