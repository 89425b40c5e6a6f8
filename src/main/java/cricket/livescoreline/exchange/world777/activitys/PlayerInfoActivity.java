package cricket.livescoreline.exchange.world777.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.pelnefen.PlayerInfoFailureListener;
import app.pelnefen.PlayerInfoHandler;
import app.playerinfo.DataCallback;
import app.scorecard.TabPagerAdapter;
import app.ui.PlayerDetailFragment;
import app.ui.PlayerInfoFragment;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;

/**
 * A player's profile: name, country, role and age over the team flag, then tabs for the overview
 * (with ICC rankings), career notes and statistics. Extras: "player_id" and "team_id" (may be
 * null). The player's rankings load first (collection "rankings"), then the player (collection
 * "players", field player_id).
 */
public final class PlayerInfoActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE;
    public static int initMarker;
    public static int STATE;

    public String playerId;
    /** The player's team, for the flag; may be null. */
    public String teamId;
    /** This player's ranking rows, filled by DataCallback 1. */
    public final ArrayList<CWRankingDataModel> rankingList = new ArrayList<>();

    private Binding binding;

    /** The screen's views (layout activity_player_info). */
    public static final class Binding implements ViewBinding {
        public final RelativeLayout root;
        public final ImageView back;
        public final TextView titleText;
        public final LinearLayout adContainer;
        public final CardView bannerCard;
        public final ImageView imgBannerHome;
        public final ProgressBar progressBar;
        public final TextView noDataView;
        public final LinearLayout contentView;
        public final CircleImageView teamFlag;
        public final TextView playerName;
        public final TextView playerNationality;
        public final TextView playerRole;
        public final TextView playerAge;
        public final TabLayout tabs;
        public final ViewPager pager;

        Binding(View view) {
            root = (RelativeLayout) view;
            back = view.findViewById(R.id.back);
            titleText = view.findViewById(R.id.titleText);
            adContainer = view.findViewById(R.id.adContainer);
            bannerCard = view.findViewById(R.id.bannerCard);
            imgBannerHome = view.findViewById(R.id.imgBannerHome);
            progressBar = view.findViewById(R.id.progressBar);
            noDataView = view.findViewById(R.id.noDataView);
            contentView = view.findViewById(R.id.contentView);
            teamFlag = view.findViewById(R.id.teamFlag);
            playerName = view.findViewById(R.id.playerName);
            playerNationality = view.findViewById(R.id.playerNationality);
            playerRole = view.findViewById(R.id.playerRole);
            playerAge = view.findViewById(R.id.playerAge);
            tabs = view.findViewById(R.id.tabs);
            pager = view.findViewById(R.id.pager);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // The tabs are rebuilt once the player has loaded again; the saved tab fragments, built
        // with the player as constructor argument, cannot be restored, so their state is dropped.
        super.onCreate(null);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_player_info, null, false));
        setContentView(binding.root);
        binding.titleText.setText(R.string.mdl_player);
        binding.back.setOnClickListener(view -> finish());
        playerId = getIntent().getStringExtra("player_id");
        teamId = getIntent().getStringExtra("team_id");

        MatchRepository.loadBanner(LifecycleOwnerKt.getLifecycleScope(this), new PlayerInfoHandler(this, 0));
        if (TextUtils.isEmpty(playerId)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
            return;
        }
        loadRankings();
    }

    public final Binding getBinding() {
        return binding;
    }

    /** Rankings are optional: when they fail, the player still loads, with none. */
    private void loadRankings() {
        String id = playerId;
        Task<QuerySnapshot> task = MatchRepository.firestore().collection("rankings").whereEqualTo("player_id", id).get();
        task.addOnSuccessListener(new ResultHandler(16, new DataCallback(1, this, id)));
        task.addOnFailureListener(new PlayerInfoFailureListener(this, 0));
        task.addOnFailureListener(e -> loadPlayer(id));
    }

    /** Called once the rankings are in rankingList: keeps this player's rows, then loads the player. */
    public final void showRankings(String id) {
        rankingList.removeIf(ranking -> !TextUtils.equals(ranking.getPlayer_id(), id));
        // The overview matches the format as "TEST", "ODI", "T20"; the rankings tab reads it in any case.
        rankingList.replaceAll(r -> r.copy(r.getId(), r.getGender(), r.getMatch_sub_type(),
                r.getMatch_type() == null ? null : r.getMatch_type().toUpperCase(Locale.ROOT), r.getPlayer(), r.getPlayer_id(),
                r.getPlayer_img(), r.getPoint(), r.getRank(), r.getRating(), r.getTeam_name(), r.getTeam_sname(), r.getTid()));
        loadPlayer(id);
    }

    private void loadPlayer(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Task<QuerySnapshot> task = MatchRepository.firestore().collection("players").whereEqualTo("player_id", id).get();
        task.addOnSuccessListener(new ResultHandler(15, new PlayerInfoHandler(this, 1)));
        task.addOnFailureListener(new PlayerInfoFailureListener(this, 1));
        task.addOnFailureListener(e -> {
            binding.contentView.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Whole years from dob ("yyyy-MM-dd") to today, followed by a space (the caller appends
     * "Years"); "- " when dob cannot be read.
     */
    public static String calculateAge(PlayerInfoActivity activity, String dob) {
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dob.trim());
            if (birth == null) {
                return "- ";
            }
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            Calendar today = Calendar.getInstance();
            int years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // Month and day, not day of the year: a leap year shifts the day of the year after February.
            if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) {
                years--;
            }
            return Math.max(years, 0) + " ";
        } catch (ParseException | RuntimeException e) {
            return "- ";
        }
    }

    /** Names the screen after the player. */
    public static void showPlayerInfo(PlayerInfoActivity activity, PlayerDataItem player) {
        if (!TextUtils.isEmpty(player.getName())) {
            activity.binding.titleText.setText(player.getName());
        }
    }

    /** Builds the tabs for the player: overview with rankings, career (mode 0) and statistics (mode 1). */
    public static void showPlayerDetails(PlayerInfoActivity activity, PlayerDataItem player) {
        if (activity.binding.pager.getAdapter() != null) {
            return;
        }
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), 0);
        adapter.addFragment(new PlayerDetailFragment(player, activity.rankingList), "Overview");
        adapter.addFragment(new PlayerInfoFragment(player, 0), "Career");
        adapter.addFragment(new PlayerInfoFragment(player, 1), "Stats");
        activity.binding.pager.setAdapter(adapter);
        activity.binding.tabs.setupWithViewPager(activity.binding.pager);
    }
}
