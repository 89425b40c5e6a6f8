/*
 * Shows a list of ball results as round text badges, colouring each badge by its trimmed,
 * case-insensitive content. The adapter holds the caller's list by reference and reads it on every
 * count and bind. onCreateViewHolder inflates item_ball and hands its TextView binding to a
 * BallViewHolder. onBindViewHolder then fills that binding with the text and the background chosen
 * for that position.
 */
package app.scorecard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class BallAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and onBindViewHolder read it live, and each element is
     * cast to String when bound.
     */
    public ArrayList ballList;

    public BallAdapter(Activity activity, ArrayList ballList) {
        this.activity = activity;
        this.ballList = ballList;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    @Override
    public int getItemCount() {
        return this.ballList.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is only ever reused for that same position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawable drawable;
        SingleTextBinding singleTextBinding = ((BallViewHolder) holder).binding;
        singleTextBinding.text.setText((CharSequence) this.ballList.get(position));
        TextView textView = singleTextBinding.text;
        Intrinsics.checkNotNullExpressionValue(textView, "ball");
        Object item = this.ballList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String ball = (String) item;
        textView.setText(ball);
        // Exact matches on the trimmed text are tried first: " 6 " trims to "6" and gets
        // round_gold, and "W" matches "w" ignoring case and gets round_red.
        if (StringsKt.equals(StringsKt.trim(ball).toString(), "1", true)) {
            drawable = this.activity.getDrawable(R.drawable.round_skyblue);
        } else if (StringsKt.equals(StringsKt.trim(ball).toString(), "4", true)) {
            drawable = this.activity.getDrawable(R.drawable.round_blue);
        } else if (StringsKt.equals(StringsKt.trim(ball).toString(), "6", true)) {
            drawable = this.activity.getDrawable(R.drawable.round_gold);
        } else if (StringsKt.equals(StringsKt.trim(ball).toString(), "w", true)) {
            drawable = this.activity.getDrawable(R.drawable.round_red);
        } else if (StringsKt.contains(ball, "w1", true) || StringsKt.contains(ball, "wd", true) || StringsKt.contains(ball, "LB", true) || StringsKt.contains(ball, "B", true) || StringsKt.contains(ball, "NB", true)) {
            drawable = this.activity.getDrawable(R.drawable.round_orange);
        } else {
            drawable = this.activity.getDrawable(R.drawable.light_gray_round);
        }
        textView.setBackground(drawable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = this.inflater.inflate(R.layout.item_ball, recyclerView, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ball);
        if (textView == null) {
            // The layout must have a child with id ball; otherwise creation fails here with that
            // resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ball)));
        }
        // The cast requires item_ball's root to be a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        SingleTextBinding singleTextBinding = new SingleTextBinding(relativeLayout, textView, 1);
        BallViewHolder ballViewHolder = new BallViewHolder(relativeLayout);
        ballViewHolder.binding = singleTextBinding;
        return ballViewHolder;
    }
}
