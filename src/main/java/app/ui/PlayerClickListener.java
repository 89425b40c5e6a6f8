/*
 * Handles taps on the live line screen against the fragment's current liveMatch and mute flags,
 * read at click time. Types 0, 1 and 2 open PlayerInfoActivity for batsman 1, batsman 2 and the
 * bowler, passing the trimmed player id and a team id; any other type flips all three mute flags
 * together, stores them under the same preference keys CheckedChangeListener writes, and then
 * brings the mute icon and the three switches in line with them.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.ScoreCardBindingBase;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.prefs.OverPreferences;

/**
 * Handles clicks on the live line screen: opens a player's profile or toggles all mute switches.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * 0 is batsman 1, 1 is batsman 2, 2 is the bowler, and any other value is the mute-all toggle.
     */
    public final int type;
    public final LiveLineFragment fragment;

    public PlayerClickListener(LiveLineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LiveLineFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // A blank or whitespace-only player id means there is no player to show, so the
                // tap does nothing.
                if (StringsKt.trim(fragment.liveMatch.getBatsman_1_playerId()).toString().length() > 0) {
                    Context context = fragment.requireActivity();
                    Intent intent = new Intent(fragment.requireActivity(), PlayerInfoActivity.class);
                    intent.putExtra("player_id", StringsKt.trim(fragment.liveMatch.getBatsman_1_playerId()).toString());
                    // Both batsmen send T1_id and the bowler sends T2_id; String.valueOf turns a
                    // null id into the text null.
                    intent.putExtra("team_id", String.valueOf(fragment.liveMatch.getT1_id()));
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                if (StringsKt.trim(fragment.liveMatch.getBatsman_2_playerId()).toString().length() > 0) {
                    Context context = fragment.requireActivity();
                    Intent intent = new Intent(fragment.requireActivity(), PlayerInfoActivity.class);
                    intent.putExtra("player_id", StringsKt.trim(fragment.liveMatch.getBatsman_2_playerId()).toString());
                    intent.putExtra("team_id", String.valueOf(fragment.liveMatch.getT1_id()));
                    context.startActivity(intent);
                }
                return;
            }
            case 2: {
                if (StringsKt.trim(fragment.liveMatch.getBowler_playerId()).toString().length() > 0) {
                    Context context = fragment.requireActivity();
                    Intent intent = new Intent(fragment.requireActivity(), PlayerInfoActivity.class);
                    intent.putExtra("player_id", StringsKt.trim(fragment.liveMatch.getBowler_playerId()).toString());
                    intent.putExtra("team_id", String.valueOf(fragment.liveMatch.getT2_id()));
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                ImageView muteIcon;
                int iconRes;
                // Mutes everything unless something is already muted, then unmutes everything
                if (!fragment.isMute && !fragment.isMuteMarket && !fragment.isMuteSession) {
                    fragment.isMute = true;
                    fragment.isMuteMarket = true;
                    fragment.isMuteSession = true;
                    ViewBinding toggleBinding = fragment.binding;
                    // Each access to the binding is null-checked and throws NullPointerException
                    // if the fragment has no binding at that moment.
                    Intrinsics.checkNotNull(toggleBinding);
                    muteIcon = ((ScoreCardBindingBase) toggleBinding).unmute;
                    iconRes = R.drawable.ic_un_mute;
                } else {
                    fragment.isMute = false;
                    fragment.isMuteMarket = false;
                    fragment.isMuteSession = false;
                    ViewBinding toggleBinding = fragment.binding;
                    Intrinsics.checkNotNull(toggleBinding);
                    muteIcon = ((ScoreCardBindingBase) toggleBinding).unmute;
                    iconRes = R.drawable.ic_mute;
                }
                muteIcon.setImageResource(iconRes);
                FragmentActivity activity = fragment.requireActivity();
                // All three keys are written from the flags just set, so the stored values and the
                // fields agree before any switch is touched.
                OverPreferences.putBoolean(activity, "is_mute", fragment.isMute);
                FragmentActivity activity1 = fragment.requireActivity();
                OverPreferences.putBoolean(activity1, "is_mute_session", fragment.isMuteSession);
                FragmentActivity activity2 = fragment.requireActivity();
                OverPreferences.putBoolean(activity2, "is_mute_market", fragment.isMuteMarket);
                // CompoundButton calls its checked-change listener only when setChecked actually
                // changes the state, so a switch already matching its flag triggers no callback.
                ViewBinding muteBinding = fragment.binding;
                Intrinsics.checkNotNull(muteBinding);
                ((ScoreCardBindingBase) muteBinding).switchLiveLine.setChecked(fragment.isMute);
                ViewBinding sessionBinding = fragment.binding;
                Intrinsics.checkNotNull(sessionBinding);
                ((ScoreCardBindingBase) sessionBinding).switchSession.setChecked(fragment.isMuteSession);
                ViewBinding marketBinding = fragment.binding;
                Intrinsics.checkNotNull(marketBinding);
                ((ScoreCardBindingBase) marketBinding).switchMarketRate.setChecked(fragment.isMuteMarket);
                return;
            }
        }
    }
}
