/*
 * A single click listener serving two screens, chosen by kind, which only the constructors set.
 * The three-ref constructor (kind 0) toggles a terms checkbox when its row is clicked and uses a
 * shared flag to skip one click. The adapter constructor (kind 1) opens LiveLineActivity for a
 * finished match when the adapter's showResult flag is set. The three Object fields hold different
 * types for each kind and are cast back in onClick.
 */
package app.pelnefen;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;

import app.scorecard.FinishedMatchAdapter;
import app.scorecard.FinishedSeriesHolder;

import app.binding.CheckTextBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(FinishedMatchAdapter adapter, FinishedSeriesHolder holder, CWLive matchData) {
        this.kind = 1;
        this.first = adapter;
        this.second = holder;
        this.third = matchData;
    }

    public ClickHandler(Ref.BooleanRef isSpanClick, CheckTextBinding binding, Ref.BooleanRef checkTerms) {
        this.kind = 0;
        this.first = isSpanClick;
        // binding goes to third and checkTerms to second, matching the casts in case 0. Swapping
        // them would raise ClassCastException on click.
        this.third = binding;
        this.second = checkTerms;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Ref.BooleanRef isSpanClick = (Ref.BooleanRef) first;
                CheckTextBinding binding = (CheckTextBinding) third;
                // The new state is computed from checkTerms, not read from the box, so the ref
                // must stay in step with the box for the toggle to invert it.
                Ref.BooleanRef checkTerms = (Ref.BooleanRef) second;
                Intrinsics.checkNotNullParameter(isSpanClick, "$isSpanClick");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(checkTerms, "$checkTerms");
                // A click on the linked text must not toggle the box.
                if (!isSpanClick.element) {
                    ((CheckBox) binding.termsCheck).setChecked(true ^ checkTerms.element);
                }
                // Resetting the flag means only the click right after it was set is skipped. The
                // next click toggles again.
                isSpanClick.element = false;
                return;
            }
            default: {
                // Any kind other than 0 expects the adapter constructor's types, and only that
                // constructor sets kind 1.
                FinishedMatchAdapter finishedMatchAdapter = (FinishedMatchAdapter) first;
                FinishedSeriesHolder finishedSeriesHolder = (FinishedSeriesHolder) second;
                CWLive matchData = (CWLive) third;
                Intrinsics.checkNotNullParameter(finishedMatchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(finishedSeriesHolder, "$holder");
                Intrinsics.checkNotNullParameter(matchData, "$mMatchData");
                // When showResult is false the click does nothing.
                if (finishedMatchAdapter.showResult) {
                    // The context comes from the row's root view, so the activity is started from
                    // the context that inflated the row.
                    Intent intent = new Intent(finishedSeriesHolder.binding.getRoot().getContext(), LiveLineActivity.class);
                    // putExtra compiles only for Serializable or Parcelable values, so CWLive is
                    // one of those. It travels under the key match_data.
                    intent.putExtra("match_data", matchData);
                    finishedSeriesHolder.binding.getRoot().getContext().startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
