/*
 * Renders one row per ball of an over, drawing on each ball model and on the live match header.
 * Row views are created from the over-ball layout. Each row is bound in two ways: the ball model
 * is pushed into the data binding, and the individual widgets are set directly for background,
 * ball count, over text, result symbol, team name, time and container visibility. The fields balls
 * and liveMatch are public and have no constructor, so both must be assigned before the adapter is
 * attached or bound.
 */
package app.scorecard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemOverBallBinding;
import app.binding.BallByBallBinding;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel;
import cricket.livescoreline.exchange.world777.model.CWLive;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class BallByBallAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by count and bind; a null list makes getItemCount throw.
     */
    public ArrayList<CWBallByBallDataModel> balls;
    /**
     * Supplies the two team codes and their short names that the favourite-team text is matched
     * against.
     */
    public CWLive liveMatch;

    /**
     * Returning the position means every row has its own view type, so a holder made for one
     * position is never reused for another.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Ids are just positions, so they stay stable only while the list order does not change.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return balls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        final ItemOverBallBinding inflate = (ItemOverBallBinding) DataBindingUtil.inflate(inflater, R.layout.item_over_ball, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ScoreCardHolder holder = new ScoreCardHolder(inflate.getRoot());
        holder.binding = inflate;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScoreCardHolder viewHolder = (ScoreCardHolder) holder;
        Object item = balls.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        CWBallByBallDataModel ball = (CWBallByBallDataModel) item;
        // store the model on the binding and request a rebind
        BallByBallBinding bindingImpl = (BallByBallBinding) viewHolder.binding;
        bindingImpl.ball = ball;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // The background resource is chosen by the ball model itself, so its colour follows the
        // ball's outcome as the model defines it.
        viewHolder.binding.ballView.setBackground(
                ContextCompat.getDrawable(viewHolder.binding.getRoot().getContext(), ball.ballBackground())
        );

        // Ball count and over text are only updated when a match type is known; otherwise the
        // holder keeps whatever text it had.
        if (ball.getMatch_type() != null) {
            String text;
            // For a "100B" match the count reads as balls, so "37" gives "(37 Ball)"; any other
            // type, with "4.2", gives "(4.2)".
            if (StringsKt.equals(ball.getMatch_type(), "100B", true)) {
                String currentover = ball.getCurrentover();
                text = "(" + currentover + " Ball)";
            } else {
                String currentover = ball.getCurrentover();
                text = "(" + currentover + ")";
            }
            viewHolder.binding.ballCountText.setText(text);
            String matchType = ball.getMatch_type();
            Intrinsics.checkNotNull(matchType);
            viewHolder.binding.overText.setText(ball.over(matchType));
        }

        String message = ball.message();
        Intrinsics.checkNotNull(message);
        // A message of "0", even with surrounding spaces, is drawn as a dot instead of the digit.
        if (Intrinsics.areEqual(StringsKt.trim((CharSequence) message).toString(), "0")) {
            viewHolder.binding.ballView.setText("•");
        } else {
            viewHolder.binding.ballView.setText(ball.message());
        }

        // Null favourite-team text fails the check here before any comparison is made.
        String str2 = ball.getFavTn();
        Intrinsics.checkNotNull(str2);
        // The trimmed favourite team is matched case-insensitively against the batting code, then
        // the other code, then "draw". A match shows that side's short name, "draw" is shown as it
        // is, and any other value is abbreviated.
        if (StringsKt.equals(StringsKt.trim((CharSequence) str2).toString(), this.liveMatch.getBt(), true)) {
            String bsn = this.liveMatch.getBsn();
            Intrinsics.checkNotNull(bsn);
            str2 = bsn;
        } else if (StringsKt.equals(StringsKt.trim((CharSequence) ball.getFavTn()).toString(), this.liveMatch.getBot(), true)) {
            String bos = this.liveMatch.getBosn();
            Intrinsics.checkNotNull(bos);
            str2 = bos;
        } else if (StringsKt.equals(StringsKt.trim((CharSequence) ball.getFavTn()).toString(), "draw", true)) {
            str2 = StringsKt.trim((CharSequence) ball.getFavTn()).toString();
        } else {
            str2 = UiHelpers.abbreviateTeamName(ball.getFavTn()).toString();
        }
        viewHolder.binding.teamNameText.setText(str2);

        try {
            // The timestamp is read as epoch milliseconds and shown on a 12-hour clock with an
            // AM/PM marker in the device locale.
            String format = (new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(new Date(ball.getTimestamp()));
            viewHolder.binding.timeText.setText(format);
        } catch (Exception e) {
            String message2 = e.getMessage();
            message2 = "Exception " + message2;
            System.out.println(message2);
        }

        // Test matches hide the container and every other type shows it, so a recycled row never
        // keeps the wrong visibility.
        if (StringsKt.equals(ball.getMatch_type(), "test", true)) {
            viewHolder.binding.container.setVisibility(View.GONE);
        } else {
            viewHolder.binding.container.setVisibility(View.VISIBLE);
        }
    }
}
