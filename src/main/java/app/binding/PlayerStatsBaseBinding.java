/*
 * Abstract base for a player statistics binding. It holds the batting and bowling tab layouts and
 * the nullable Batting and Bowling variables, and declares the two setters a subclass implements
 * to store them and schedule a refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.model.playerdata.Batting;
import cricket.livescoreline.exchange.world777.model.playerdata.Bowling;
import databinding.DataBindingBase;


public abstract class PlayerStatsBaseBinding extends DataBindingBase  {

    // views
    @NonNull
    public final TabLayout battingTabs;
    @NonNull
    public final TabLayout bowlingTabs;
    // variables
    @Nullable
    public Batting mBatting;
    @Nullable
    public Bowling mBowling;

    /**
     * Only the tab layouts are set here; both variables start null until a setter runs.
     */
    public PlayerStatsBaseBinding(@NonNull View root, TabLayout battingTabs, TabLayout bowlingTabs) {
        super(null, root, 0);
        this.battingTabs = battingTabs;
        this.bowlingTabs = bowlingTabs;
    }
    /**
     * Null is accepted; in PlayerStatsBinding it empties the batting group's views.
     */
    public abstract void setBatting(@Nullable Batting batting);
    public abstract void setBowling(@Nullable Bowling bowling);

    public static final int NONE = 0;

}
