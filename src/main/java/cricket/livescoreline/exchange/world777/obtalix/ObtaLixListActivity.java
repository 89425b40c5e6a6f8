/*
 * Shows a tabbed screen: the binding is created lazily, a SessionPagerAdapter over the support
 * fragment manager fills the pager, the tab strip is linked to that pager, and iconImage gets a
 * ClickAction.
 */
package cricket.livescoreline.exchange.world777.obtalix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.betting.SessionPagerAdapter;
import app.binding.MatchTabsBinding;
import app.dispatch.DispatchTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObtaLixListActivity extends AppCompatActivity {

    public final Lazy bindingLazy;

    public ObtaLixListActivity() {
        this.bindingLazy = LazyKt.lazy(new DispatchTask(this, 19));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Each bindingLazy.getValue call returns the same cached binding, so all the calls below
        // work on one view tree.
        setContentView(((MatchTabsBinding) bindingLazy.getValue()).rootLayout);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        // The adapter is set on the pager before setupWithViewPager, so the tabs can be built from
        // the adapter's pages when they are linked.
        SessionPagerAdapter adapter = new SessionPagerAdapter(supportFragmentManager);
        ((MatchTabsBinding) bindingLazy.getValue()).pager.setAdapter(adapter);

        ((MatchTabsBinding) bindingLazy.getValue()).tabs.setupWithViewPager(((MatchTabsBinding) bindingLazy.getValue()).pager);

        ((MatchTabsBinding) bindingLazy.getValue()).iconImage.setOnClickListener(new app.ui.click.ClickAction(this, 14));
    }

    public static final int INITIAL_VALUE = 0;
}
