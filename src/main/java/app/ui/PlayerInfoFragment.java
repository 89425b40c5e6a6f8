/*
 * Fragment that shows one player's data in one of two forms, chosen by mode. Mode 0 inflates a
 * career layout. When isCareerInfoAvailable returns false, it pushes the additional info into the
 * data binding and reveals the about text and each debut row whose trimmed text is non-empty. Any
 * other mode builds batting and bowling TabLayouts from the formats with batting stats, shows the
 * first tab's stats directly, and then attaches a TabSelectListener to each strip. The binding
 * comes from a Lazy created in the constructor, so onCreateView and onViewCreated work on the same
 * instance.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.MoreFragmentBinding;
import app.binding.PlayerInfoBinding;
import app.binding.PlayerStatsBaseBinding;
import app.dispatch.DispatchTask;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.model.playerdata.AdditionalInfo;
import cricket.livescoreline.exchange.world777.model.playerdata.Batting;
import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;
import cricket.livescoreline.exchange.world777.model.playerdata.Stats;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows a player's career info (mode 0) or batting and bowling stats per match type.
 */
public final class PlayerInfoFragment extends Fragment {

    /**
     * Returns the root of the same lazily built binding that onViewCreated fills in; only the cast
     * differs by mode.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MODE_CAREER is 0, so mode 0 uses MoreFragmentBinding and every other value uses
        // PlayerStatsBaseBinding.
        switch (mode) {
            case MODE_CAREER: {
                MoreFragmentBinding b = (MoreFragmentBinding) lazyBinding.getValue();
                View root = b.getRoot();
                return root;
            }
            default: {
                // The first getBinding call builds the binding; onViewCreated later gets this same
                // instance.
                PlayerStatsBaseBinding binding = getBinding();
                View root = binding.getRoot();
                return root;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        switch (mode) {
            case MODE_CAREER: {
                super.onViewCreated(view, savedInstanceState);
                MoreFragmentBinding binding = (MoreFragmentBinding) lazyBinding.getValue();
                // checkNotNull throws if the player has no additional info, before any view is
                // changed.
                AdditionalInfo info = playerData.getAdditional_info();
                Intrinsics.checkNotNull(info);
                // The block below runs only when isCareerInfoAvailable returns false. When it
                // returns true, the inflated layout is left as it is.
                if (!info.isCareerInfoAvailable()) {
                    MoreFragmentBinding careerBinding = (MoreFragmentBinding) lazyBinding.getValue();
                    AdditionalInfo careerInfo = playerData.getAdditional_info();
                    // Store the info on the binding, mark it dirty, then notify and rebind.
                    PlayerInfoBinding bindingImpl = (PlayerInfoBinding) careerBinding;
                    bindingImpl.mAdditionalInfo = careerInfo;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.notifyChange();
                    bindingImpl.requestRebind();

                    AdditionalInfo aboutInfo = playerData.getAdditional_info();
                    Intrinsics.checkNotNull(aboutInfo);
                    String about = aboutInfo.getAbout_player();
                    // A null about text throws here, which also skips every debut row after it.
                    Intrinsics.checkNotNull(about);
                    // The text is trimmed before the length check, so an about text of only spaces
                    // keeps the container hidden. Visibility 0 is View.VISIBLE.
                    if (StringsKt.trim(about).toString().length() > 0) {
                        binding.aboutContainer.setVisibility(0);
                        TextView aboutText = binding.aboutText;
                        AdditionalInfo info2 = playerData.getAdditional_info();
                        Intrinsics.checkNotNull(info2);
                        // Html.fromHtml renders markup in the about text rather than showing raw
                        // tags.
                        aboutText.setText(Html.fromHtml(info2.getAbout_player()));
                    }

                    AdditionalInfo testInfo = playerData.getAdditional_info();
                    // Each debut value is fetched and null-checked again; a null Test debut throws
                    // before the ODI and T20 rows are considered.
                    Intrinsics.checkNotNull(testInfo);

                    String testDebut = testInfo.getTest_debut();
                    Intrinsics.checkNotNull(testDebut);

                    String trimmedTest = StringsKt.trim(testDebut).toString();
                    int testDebutLength = trimmedTest.length();
                    // Any one non-blank debut makes debutHeader visible. For example, only an ODI
                    // debut shows the header and the ODI row, while the Test and T20 rows keep
                    // their inflated visibility.
                    if (testDebutLength > 0) {
                        binding.debutHeader.setVisibility(0);
                        binding.testDebut.setVisibility(0);
                    }

                    AdditionalInfo odiInfo = playerData.getAdditional_info();
                    Intrinsics.checkNotNull(odiInfo);

                    String odiDebut = odiInfo.getOdi_debut();
                    Intrinsics.checkNotNull(odiDebut);

                    String trimmedOdi = StringsKt.trim(odiDebut).toString();
                    int odiDebutLength = trimmedOdi.length();
                    if (odiDebutLength > 0) {
                        binding.debutHeader.setVisibility(0);
                        binding.odiDebut.setVisibility(0);
                    }

                    AdditionalInfo t20Info = playerData.getAdditional_info();
                    Intrinsics.checkNotNull(t20Info);

                    String t20Debut = t20Info.getT20_debut();
                    Intrinsics.checkNotNull(t20Debut);

                    String trimmedT20 = StringsKt.trim(t20Debut).toString();
                    int t20DebutLength = trimmedT20.length();
                    if (t20DebutLength > 0) {
                        binding.debutHeader.setVisibility(0);
                        binding.t20Debut.setVisibility(0);
                    }
                }
                break;
            }
            default: {
                super.onViewCreated(view, savedInstanceState);
                getBinding();
                // stats must be non-null, or checkNotNull throws before any tab is built.
                final PlayerDataItem data = playerData;
                Stats stats = data.getStats();
                Intrinsics.checkNotNull(stats);
                // Collects tab labels in a fixed order: Test, ODI, T20, IPL, LISTA, 1st Class,
                // T10, T20I, T100. The same labels feed both strips and are matched by exact
                // string in showBattingStats and showBowlingStats.
                ArrayList matchTypesB = new ArrayList();

                Batting testBat = stats.testF().getBatting();
                // Only Test batting is null-checked; the batting of every other format is
                // dereferenced directly.
                Intrinsics.checkNotNull(testBat);

                // The outer test looks only at Test, ODI, T20 and IPL batting. If none of these
                // has data, no label is added, even when LISTA, first-class, T10, T20I or T100
                // batting exists, and both strips stay empty.
                if (testBat.isBattingAvailable()
                    || stats.one_dayF().getBatting().isBattingAvailable()
                    || stats.t20F().getBatting().isBattingAvailable()
                    || stats.ipl_t20F().getBatting().isBattingAvailable()) {

                    if (stats.testF().getBatting().isBattingAvailable()) {
                        matchTypesB.add("Test");
                    }

                    if (stats.one_dayF().getBatting().isBattingAvailable()) {
                        matchTypesB.add("ODI");
                    }

                    if (stats.t20F().getBatting().isBattingAvailable()) {
                        matchTypesB.add("T20");
                    }

                    if (stats.ipl_t20F().getBatting().isBattingAvailable()) {
                        matchTypesB.add("IPL");
                    }

                    // Formats outside the outer four are added only when at least one of the outer
                    // four also had batting data.
                    if (stats.listaF().getBatting().isBattingAvailable()) {
                        matchTypesB.add("LISTA");
                    }

                    if (stats.firstclassF().getBatting().isBattingAvailable()) {
                        matchTypesB.add("1st Class");
                    }

                    if (stats.t10F().getBatting().isBattingAvailable()) {
                        matchTypesB.add("T10");
                    }

                    if (stats.t20iF().getBatting().isBattingAvailable()) {
                        matchTypesB.add("T20I");
                    }

                    if (stats.t100F().getBatting().isBattingAvailable()) {
                        matchTypesB.add("T100");
                    }
                }

                // Prints the whole item through its toString to standard output.
                String playerDataLog = "mplayerData " + data;
                System.out.println(playerDataLog);
                // The binding outlives the view, so a tab shown again starts from no tabs and no
                // earlier TabSelectListener.
                getBinding().battingTabs.clearOnTabSelectedListeners();
                getBinding().battingTabs.removeAllTabs();
                getBinding().bowlingTabs.clearOnTabSelectedListeners();
                getBinding().bowlingTabs.removeAllTabs();
                for (Object o : matchTypesB) {
                    String type = (String) o;
                    TabLayout.Tab tabBatting = getBinding().battingTabs.newTab();
                    tabBatting.setText(type);
                    TabLayout battingTabs = getBinding().battingTabs;
                    // Only the first tab added is selected, because the count is 0 just then. With
                    // labels Test and ODI, Test starts selected.
                    boolean isEmpty = battingTabs.getTabCount() == 0;
                    battingTabs.addTab(tabBatting, isEmpty);
                }

                TabLayout.Tab firstBattingTab = getBinding().battingTabs.getTabAt(0);
                // The first tab's stats are set directly here; with no tab, none are shown.
                // TabSelectListener is attached only after all tabs exist.
                if (firstBattingTab != null) {
                    this.showBattingStats(String.valueOf(firstBattingTab.getText()), stats);
                }
                getBinding().battingTabs.addOnTabSelectedListener(new TabSelectListener(this, stats, 0));

                // The bowling strip reuses the batting-based labels, so a format with bowling data
                // but no batting data gets no bowling tab.
                for (Object o : matchTypesB) {
                    String type = (String) o;
                    TabLayout.Tab tabBowling = getBinding().bowlingTabs.newTab();
                    tabBowling.setText(type);
                    TabLayout bowlingTabs = getBinding().bowlingTabs;
                    // The same rule as the batting strip: the first added tab is the selected one.
                    bowlingTabs.addTab(tabBowling, bowlingTabs.getTabCount() == 0);
                }

                TabLayout.Tab firstBowlingTab = getBinding().bowlingTabs.getTabAt(0);

                // Mirrors the batting step; with no bowling tab, no bowling stats are set.
                if (firstBowlingTab != null) {
                    CharSequence bowlingTabText = firstBowlingTab.getText();
                    String bowlingTabLabel = String.valueOf(bowlingTabText);
                    this.showBowlingStats(bowlingTabLabel, stats);
                }

                getBinding().bowlingTabs.addOnTabSelectedListener(new TabSelectListener(this, stats, 1));
                break;
            }
        }
    }

    /**
     * Every call returns the value cached by lazyBinding; in the shown code, only the non-career
     * paths call it.
     */
    public final PlayerStatsBaseBinding getBinding() {
        return (PlayerStatsBaseBinding) lazyBinding.getValue();
    }

    /**
     * Built once in the constructor; the DispatchTask passed in supplies the value on first
     * access.
     */
    public final Lazy lazyBinding;
    public final PlayerDataItem playerData;
    public final int mode;
    static final int MODE_CAREER = 0;

    public PlayerInfoFragment(PlayerDataItem playerData, int mode) {
        this.mode = mode;
        // Only mode 1 gets DispatchTask 15; mode 0 and every other value get 11.
        switch (mode) {
            case 1:
                this.playerData = playerData;
                this.lazyBinding = LazyKt.lazy(new DispatchTask(this, 15));
                break;
            default:
                this.playerData = playerData;
                this.lazyBinding = LazyKt.lazy(new DispatchTask(this, 11));
                break;
        }
    }

    /**
     * Maps a tab label to that format's batting and hands it to the binding. For example, "ODI"
     * selects one_dayF. A label with no case leaves the current batting unchanged.
     */
    public final void showBattingStats(String matchType, Stats stats) {
        switch (matchType) {
            case "Test":
                PlayerStatsBaseBinding testBinding = getBinding();
                Batting testBatting = stats.testF().getBatting();
                testBinding.setBatting(testBatting);
                break;
            case "LISTA":
                PlayerStatsBaseBinding listaBinding = getBinding();
                Batting listaBatting = stats.listaF().getBatting();
                listaBinding.setBatting(listaBatting);
                break;
            case "T20":
                PlayerStatsBaseBinding t20Binding = getBinding();
                Batting t20Batting = stats.t20F().getBatting();
                t20Binding.setBatting(t20Batting);
                break;
            case "T20I":
                PlayerStatsBaseBinding t20iBinding = getBinding();
                Batting t20iBatting = stats.t20iF().getBatting();
                t20iBinding.setBatting(t20iBatting);
                break;
            case "T10":
                PlayerStatsBaseBinding t10Binding = getBinding();
                Batting t10Batting = stats.t10F().getBatting();
                t10Binding.setBatting(t10Batting);
                break;
            case "ODI":
                PlayerStatsBaseBinding odiBinding = getBinding();
                Batting odiBatting = stats.one_dayF().getBatting();
                odiBinding.setBatting(odiBatting);
                break;
            case "T100":
                PlayerStatsBaseBinding t100Binding = getBinding();
                Batting t100Batting = stats.t100F().getBatting();
                t100Binding.setBatting(t100Batting);
                break;
            case "1st Class":
                PlayerStatsBaseBinding firstClassBinding = getBinding();
                Batting firstClassBatting = stats.firstclassF().getBatting();
                firstClassBinding.setBatting(firstClassBatting);
                break;
            case "IPL":
                PlayerStatsBaseBinding iplBinding = getBinding();
                Batting iplBatting = stats.ipl_t20F().getBatting();
                iplBinding.setBatting(iplBatting);
                break;
        }
    }

    /**
     * Same label-to-format mapping as showBattingStats, but for bowling. getBowling's result goes
     * to the binding without a null check.
     */
    public final void showBowlingStats(String matchType, Stats stats) {
        switch (matchType) {
            case "Test":
                getBinding().setBowling(stats.testF().getBowling());
                break;
            case "LISTA":
                getBinding().setBowling(stats.listaF().getBowling());
                break;
            case "T20":
                getBinding().setBowling(stats.t20F().getBowling());
                break;
            case "T20I":
                getBinding().setBowling(stats.t20iF().getBowling());
                break;
            case "T10":
                getBinding().setBowling(stats.t10F().getBowling());
                break;
            case "ODI":
                getBinding().setBowling(stats.one_dayF().getBowling());
                break;
            case "T100":
                getBinding().setBowling(stats.t100F().getBowling());
                break;
            case "1st Class":
                getBinding().setBowling(stats.firstclassF().getBowling());
                break;
            case "IPL":
                getBinding().setBowling(stats.ipl_t20F().getBowling());
                break;
        }
    }
}
