/*
 * One tab listener class serves two screens, chosen by variant. With 0 or 1 it shows batting or
 * bowling stats on a PlayerInfoFragment for the selected tab's text. Any other value rebinds the
 * SquadFragment sections for the team at the selected position. owner and data are cast per
 * variant, so they must match it: a PlayerInfoFragment with Stats for 0 and 1, and a SquadFragment
 * with CWInfoData otherwise.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import cricket.livescoreline.exchange.world777.model.CWInfoData;
import cricket.livescoreline.exchange.world777.model.playerdata.Stats;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int variant;
    public final Fragment owner;
    public final Object data;

    public TabSelectListener(Fragment owner, Object data, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab it) {
        switch (this.variant) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "tab");
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.variant) {
            case 0:
                PlayerInfoFragment pf = (PlayerInfoFragment) this.owner;
                Intrinsics.checkNotNull(tab);
                // String.valueOf turns a null tab text into "null", which is then passed on as the
                // tab name.
                String tabText = String.valueOf(tab.getText());
                Stats stats = (Stats) this.data;
                pf.showBattingStats(tabText, stats);
                return;
            case 1:
                PlayerInfoFragment pf2 = (PlayerInfoFragment) this.owner;
                Intrinsics.checkNotNull(tab);
                String tabText2 = String.valueOf(tab.getText());
                Stats stats2 = (Stats) this.data;
                pf2.showBowlingStats(tabText2, stats2);
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                SquadFragment sf = (SquadFragment) this.owner;
                // Position 0 picks team one's list and id; every other position, such as 1, picks
                // team two.
                ArrayList players = tab.getPosition() == 0 ? sf.team1Players : sf.team2Players;
                String teamId = String.valueOf(tab.getPosition() == 0 ? ((CWInfoData) this.data).getT1_id() : ((CWInfoData) this.data).getT2_id());
                SquadFragment.bindSections(sf, players, teamId);
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
