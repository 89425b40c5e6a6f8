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
        // The binding is built on first access, which happens in onCreate's setContentView call.
        this.bindingLazy = LazyKt.lazy(new DispatchTask(this, 19));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(((MatchTabsBinding) bindingLazy.getValue()).root);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        // The pager gets its adapter before setupWithViewPager, so the tabs are built from the
        // adapter's pages.
        SessionPagerAdapter adapter = new SessionPagerAdapter(supportFragmentManager);
        ((MatchTabsBinding) bindingLazy.getValue()).viewPager.setAdapter(adapter);

        ((MatchTabsBinding) bindingLazy.getValue()).tabLayout.setupWithViewPager(((MatchTabsBinding) bindingLazy.getValue()).viewPager);

        ((MatchTabsBinding) bindingLazy.getValue()).btnBack.setOnClickListener(new com.google.android.material.datepicker.m_2(this, 14));
    }

    public static final int INITIAL_VALUE = 0;
}
