package cricket.livescoreline.exchange.world777.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;

import app.dispatch.LiveLineHandler;
import app.feed.MatchRepository;
import app.scorecard.TabPagerAdapter;
import app.ui.LiveLineFragment;
import app.ui.MatchFragment;
import app.ui.MatchInfoFragment;
import app.ui.PointsTableFragment;
import app.ui.ScoreCardFragment;
import app.ui.SquadFragment;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;

/**
 * One match: its tabs (live line, info, scorecard, squads, points table, history) over a pager,
 * with the own banner ad below. The match comes as the Serializable extra "match_data" (CWLive),
 * which every tab reads from this activity's intent.
 */
public final class LiveLineActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE;

    private Binding binding;

    /** The screen's views (layout activity_live_line). */
    public static final class Binding implements ViewBinding {
        public final RelativeLayout root;
        public final ImageView back;
        public final TextView titleText;
        public final TabLayout tabs;
        public final ViewPager pager;
        public final LinearLayout adContainer;
        public final CardView layoutBanner;
        public final ImageView imgBannerHome;

        Binding(View view) {
            root = (RelativeLayout) view;
            back = view.findViewById(R.id.back);
            titleText = view.findViewById(R.id.titleText);
            tabs = view.findViewById(R.id.tabs);
            pager = view.findViewById(R.id.pager);
            adContainer = view.findViewById(R.id.adContainer);
            layoutBanner = view.findViewById(R.id.layoutBanner);
            imgBannerHome = view.findViewById(R.id.imgBannerHome);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CWLive match = matchOf(getIntent());
        if (match == null) {
            // Every tab needs the match; without it there is nothing to show.
            finish();
            return;
        }
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_live_line, null, false));
        setContentView(binding.root);
        binding.back.setOnClickListener(view -> finish());
        binding.titleText.setText(TextUtils.isEmpty(match.getShort_name()) ? match.getTitle() : match.getShort_name());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        adapter.addFragment(new LiveLineFragment(), "Live");
        adapter.addFragment(new MatchInfoFragment(), "Info");
        adapter.addFragment(new ScoreCardFragment(), "Scorecard");
        adapter.addFragment(new SquadFragment(), "Squads");
        adapter.addFragment(new PointsTableFragment(), "Points Table");
        adapter.addFragment(new MatchFragment(), "History");
        binding.pager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.pager);

        // Own banner: LiveLineHandler 4 shows it and opens its link on a tap.
        MatchRepository.loadBanner(LifecycleOwnerKt.getLifecycleScope(this), new LiveLineHandler(this, 4));
    }

    public final Binding getBinding() {
        return binding;
    }

    /**
     * A notification tap reaches a screen already on top (CLEAR_TOP | SINGLE_TOP). The tabs read
     * the match from getIntent(), so the new intent is kept, and another match rebuilds the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CWLive shown = matchOf(getIntent());
        setIntent(intent);
        CWLive next = matchOf(intent);
        if (next != null && (shown == null || !TextUtils.equals(shown.getKey(), next.getKey()))) {
            recreate();
        }
    }

    private static CWLive matchOf(Intent intent) {
        Serializable extra = intent == null ? null : intent.getSerializableExtra("match_data");
        return extra instanceof CWLive ? (CWLive) extra : null;
    }
}
