/*
 * Builds the value behind one lazy property of a screen when it is first read. invoke switches on
 * kind, casts owner to the type that kind expects, and returns a freshly inflated binding, an
 * adapter, a coroutine job or an intent extra. The binding kinds inflate through the owning
 * activity's inflater and look up every child through find, so a layout that lacks an expected id
 * fails at first access rather than later. Owner and kind must be paired as in the class comment;
 * any other pairing fails with a ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;

import app.binding.InningsSummaryBinding;
import app.binding.MatchTabsBinding;
import app.binding.PlayerSearchBinding;
import app.binding.SessionBinding;
import app.binding.WebCardBinding;
import app.scorecard.LiveMatchAdapter;
import app.scorecard.LiveMatchAdapter2;
import app.ui.CompleteMatchesFragment;
import app.ui.NewsFragment;
import app.ui.NewsRefreshJob;
import app.ui.UpMatchesFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Lazy initialisers of screens, chosen by kind; owner is the screen. Each kind returns what its
 * screen casts the lazy value to:
 * 8 privacy WebCardBinding; 10 completed-matches adapter; 11 career-info binding (activity_more);
 * 12 the news refresh job, created but not started; 13 player overview binding (fragment_overview);
 * 14 the match of the hosting activity ("match_data"); 15 player stats binding (fragment_stats);
 * 16 upcoming-matches adapter; 17 ObtaLix screen; 18 calculator screen; 19 saved-matches screen;
 * 20 session screen.
 */
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * The screen the value is built for: an Activity for the layout kinds 8 and 17 to 20, a
     * Fragment for the others.
     */
    public final Object owner;
    public final int kind;

    public DispatchTask(Object owner, int kind) {
        // Arity 0 matches Function0: the lazy delegate calls invoke() with no arguments.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                // Kinds 8 and 17 to 20 assemble the binding object themselves from the inflated
                // root and its looked-up children.
                View root = inflate(R.layout.activity_privacy);
                return new WebCardBinding((RelativeLayout) root, (ImageView) find(root, R.id.icon),
                        (TextView) find(root, R.id.text), (WebView) find(root, R.id.web));
            }
            case 10:
                // Built from the fragment's matchList at the moment the lazy value is first read.
                return new LiveMatchAdapter2(((CompleteMatchesFragment) this.owner).matchList);
            case 11:
                // DataBindingUtil.inflate with a null parent and attachToParent false returns the
                // layout's generated binding, which the fragment casts to its binding type.
                return DataBindingUtil.inflate(((Fragment) this.owner).getLayoutInflater(), R.layout.activity_more, null, false);
            case 12: {
                NewsFragment fragment = (NewsFragment) this.owner;
                // LAZY: the fragment starts the job once its list is ready.
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.LAZY, new NewsRefreshJob(fragment, null));
            }
            case 13:
                return DataBindingUtil.inflate(((Fragment) this.owner).getLayoutInflater(), R.layout.fragment_overview, null, false);
            case 14:
                // getSerializableExtra returns null when the extra is absent, so this lazy value
                // can be null; requireActivity throws if the fragment is not attached.
                return (CWLive) ((Fragment) this.owner).requireActivity().getIntent().getSerializableExtra("match_data");
            case 15:
                return DataBindingUtil.inflate(((Fragment) this.owner).getLayoutInflater(), R.layout.fragment_stats, null, false);
            case 16:
                // Like kind 10, but built from the upcoming fragment's items.
                return new LiveMatchAdapter(((UpMatchesFragment) this.owner).items);
            case 17: {
                View root = inflate(R.layout.activity_obtalix);
                return new InningsSummaryBinding((RelativeLayout) root, (RecyclerView) find(root, R.id.recyclerView),
                        (TextView) find(root, R.id.firstText), (TextView) find(root, R.id.secondText),
                        (TextView) find(root, R.id.thirdText), (TextView) find(root, R.id.fourthText));
            }
            case 18: {
                View root = inflate(R.layout.activity_obtalix_calculator);
                return new PlayerSearchBinding((RelativeLayout) root, (ImageView) find(root, R.id.iconImage),
                        (RelativeLayout) find(root, R.id.containerLayout), (EditText) find(root, R.id.nameInput),
                        (EditText) find(root, R.id.numberInput), (ImageView) find(root, R.id.avatarImage),
                        (TextView) find(root, R.id.titleText), (TextView) find(root, R.id.subtitleText),
                        (TextView) find(root, R.id.statusText));
            }
            case 19: {
                View root = inflate(R.layout.activity_obtalix_list);
                return new MatchTabsBinding((RelativeLayout) root, (ImageView) find(root, R.id.iconImage),
                        (TabLayout) find(root, R.id.tabs), (ViewPager) find(root, R.id.pager));
            }
            case 20: {
                View root = inflate(R.layout.activity_session);
                return new SessionBinding((RelativeLayout) root, (TextView) find(root, R.id.txtTeamOne),
                        (TextView) find(root, R.id.txtTeamTwo), (TextView) find(root, R.id.txtProfit),
                        (TextView) find(root, R.id.txtLoss), (RecyclerView) find(root, R.id.recyclerView));
            }
            default:
                // Any kind outside the cases above fails on first access, with the kind in the
                // message.
                throw new IllegalStateException("DispatchTask: unknown kind " + this.kind);
        }
    }

    /** Inflates a screen layout of the owning activity, not attached to a parent. */
    private View inflate(int layoutId) {
        // Only activity owners come through here; a fragment owner would fail this cast.
        LayoutInflater inflater = ((Activity) this.owner).getLayoutInflater();
        // With a null parent, the layout_ attributes on the XML root are not applied.
        return inflater.inflate(layoutId, null, false);
    }

    /** The child with this id; a layout without it fails here, naming the view. */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its package:type/entry name, so the failure shows
            // which child was absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
