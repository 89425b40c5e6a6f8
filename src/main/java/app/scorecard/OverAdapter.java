/*
 * Lists one row per over of a live match, counting down from overCount, and lets each row expand
 * into its ball-by-ball list. Callers set liveMatch, matchId and overCount directly before the
 * rows are bound. onBindViewHolder labels each row from the match format, opens the first row
 * straight away through loadHistory, and gives every row an OverToggleListener that shares the
 * holder, this adapter, the position and the over number. loadHistory runs an asynchronous
 * Firestore query and leaves the result to BallByBallSnapshotHandler.
 */
package app.scorecard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.binding.OverItemBaseBinding;

import databinding.DataBindingBase;
import app.listener.FailureListener;

import com.google.android.gms.tasks.Task;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import android.view.ViewGroup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

/**
 * Lists the overs of one match, newest first: there are overCount rows, and row 0 shows the
 * highest number.
 */
public final class OverAdapter extends RecyclerView.Adapter {

    /**
     * Every bind reads this for its format, so it must be set before the list is shown.
     */
    public CWLive liveMatch;
    public String matchId;
    public int overCount;
    public Activity activity;
    public String inningsNumber;

    /**
     * One row per over, so overCount is the row count and also the top over number shown.
     */
    @Override
    public final int getItemCount() {
        return this.overCount;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SportsViewHolder sportsViewHolder = (SportsViewHolder) holder;
        // A mutable holder, so the over label can be handed to the click listeners as one shared
        // reference.
        Ref.ObjectRef overNumber = new Ref.ObjectRef();

        // Counts down from the top. With overCount 20, position 0 shows "20" and position 19 shows
        // "1".
        String over =  String.valueOf(overCount - position);
        overNumber.element = over;

        String format = liveMatch.getFormat();

        // A "100B" format, matched without regard to case, labels rows in balls. Every other
        // format, including null, labels them in overs.
        if (StringsKt.equals(format, "100B", true)) {
            sportsViewHolder.binding.overText.setText((String) overNumber.element + " Ball");
        } else {
            sportsViewHolder.binding.overText.setText((String) overNumber.element + " Over");
        }

        // The first item starts expanded and loads its balls right away.
        if (position==0){

            String overNo = (String) overNumber.element;

            RecyclerView ballRecyclerView = sportsViewHolder.binding.ballsList;
            Intrinsics.checkNotNull(ballRecyclerView, "rvOverBall");

            View containerLayout = sportsViewHolder.binding.containerLayout;
            Intrinsics.checkNotNull(containerLayout, "llOver");

            ImageView ivUpDown = sportsViewHolder.binding.arrowImage;
            Intrinsics.checkNotNull(ivUpDown, "ivUpDown");

            loadHistory(overNo, ballRecyclerView, ivUpDown , position);

            // 0 is View.VISIBLE, so the first row's ball list is shown without a tap.
            sportsViewHolder.binding.ballsList.setVisibility(0);
            ivUpDown.setImageDrawable(ContextCompat.getDrawable(sportsViewHolder.binding.root.getContext(), R.drawable.down_arrow));
            containerLayout.setOnClickListener(new OverToggleListener(sportsViewHolder, this, position, overNumber, 0));
        }
        // A view keeps only one click listener, so this registration is the one in effect on every
        // row, row 0 included.
        sportsViewHolder.binding.containerLayout.setOnClickListener(new OverToggleListener(sportsViewHolder, this, position, overNumber, 1));

    }

    /**
     * Starts the history lookup for one over and returns at once. The over, rvOverBall, arrowImage
     * and position go to the snapshot handler, which runs only when the query succeeds.
     */
    public final void loadHistory(String over, RecyclerView rvOverBall , ImageView arrowImage , int position) {
        try {
            Ref.ObjectRef ballsHolder = new Ref.ObjectRef();
            // Starts as an empty list so the handler has a non-null value before any result
            // arrives.
            ballsHolder.element = CollectionsKt.emptyList();

            Task task = MatchRepository.firestore().collection("history")
                    .whereEqualTo("match_id", matchId).get();

            BallByBallSnapshotHandler snapshotHandler = new BallByBallSnapshotHandler(ballsHolder ,rvOverBall , this , arrowImage , position, over);

            task.addOnSuccessListener(new ResultHandler(17, snapshotHandler))
                    .addOnFailureListener(new FailureListener(15));
        } catch (Throwable error) {
            // Catches only errors thrown while the query is built; failures of the query itself go
            // to the failure listener.
            error.printStackTrace();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        OverItemBaseBinding binding = (OverItemBaseBinding) DataBindingBase.inflate(
                inflater, R.layout.item_over , parent , false , null
        );

        Intrinsics.checkNotNull(binding, "inflate(...)");
        SportsViewHolder viewHolder = new SportsViewHolder( binding.root );
        viewHolder.binding = binding;

        return viewHolder;
    }

}
