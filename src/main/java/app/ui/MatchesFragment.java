/*
 * Fragment that inflates a matches layout and wires its empty-state view. createBinding checks for
 * three child views and stores two of them with the root in binding. onViewCreated sets a click
 * action on the no-match view and launches ListenerAttachCoroutine in the lifecycle scope, where
 * launchWhenStarted holds it until the fragment is at least started. The adapter comes from
 * ServiceFactory.liveMatchAdapterFactory on first access.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;
import app.feed.BaseBindingFragment;
import app.ui.click.ClickAction;

import cricket.livescoreline.exchange.world777.R;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the list of matches, with an empty-state view when there is nothing to show.
 */
public final class MatchesFragment extends BaseBindingFragment<RecyclerBinding> {

    /**
     * Nothing is built at construction; the factory runs on the first getValue, and later calls
     * reuse that adapter.
     */
    public final Lazy adapter = LazyKt.lazy(
            ServiceFactory.liveMatchAdapterFactory
    );

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_matches, null, false);
        // missingId moves through rvMatches, txt_no_history and txt_nodata as each lookup
        // succeeds, so the thrown message names the first missing view.
        int missingId = R.id.rvMatches;
        RecyclerView rvMatches = ViewBindings.findChildViewById(view, R.id.rvMatches);
        if (rvMatches != null) {
            missingId = R.id.txt_no_history;
            // txt_no_history is only checked for presence; it is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_no_history) != null) {
                missingId = R.id.txt_nodata;
                LinearLayout txtNodata = ViewBindings.findChildViewById(view, R.id.txt_nodata);
                if (txtNodata != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new RecyclerBinding(root, rvMatches, txtNodata);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if createBinding has not assigned binding. That must happen first, because the
        // click listener and the coroutine below depend on the view.
        Intrinsics.checkNotNull(binding);
        binding.txtNoMatchAvailable.setOnClickListener(new ClickAction(this, 13));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ListenerAttachCoroutine(this, null));
    }
}
