/*
 * Task failure listener for the player info screen that hides the progress bar when a request
 * fails. Kind 0 also prints the stack trace and a "loadRankingsData failed" line; any other kind
 * only hides the bar.
 */
package app.pelnefen;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfoFailureListener implements OnFailureListener {

    public final int kind;
    public final PlayerInfoActivity activity;

    public PlayerInfoFailureListener(PlayerInfoActivity playerInfoActivity, int kind) {
        this.kind = kind;
        this.activity = playerInfoActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        PlayerInfoActivity playerInfoActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                playerInfoActivity.getBinding().progressBar.setVisibility(View.GONE);
                exc.printStackTrace();
                Unit unit = Unit.INSTANCE;
                // The printed line ends with Unit's text, not with the exception's message.
                System.out.println("loadRankingsData failed " + unit);

                return;
            default:
                Intrinsics.checkNotNullParameter(playerInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                playerInfoActivity.getBinding().progressBar.setVisibility(View.GONE);

                return;
        }
    }
}
