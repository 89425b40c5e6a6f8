/*
 * Shows a tab strip over a swipeable pager holding three child pages: live, upcoming and finished
 * matches. onCreateView inflates the layout, checks that both required children exist and stores
 * them in a binding. onViewCreated depends on that binding: it builds the pager adapter on the
 * child fragment manager, sets it on the pager and links the tabs to the pager. If the binding is
 * missing at that point, a Kotlin uninitialized-property exception is thrown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.GroupViewBinding;

import app.scorecard.TabPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class HomeFragment extends Fragment {
    public GroupViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			// The layout is inflated with no parent and is not attached, so the returned root is
			// attached later by the fragment framework.
			View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
			// viewId always holds the id being looked up, so the exception below names the first
			// missing child. For example, if the tabs are found but the pager is not, it names the
			// pager id.
			int viewId = R.id.tabs_match_fragment;
			TabLayout layout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs_match_fragment);
			if (layout != null) {
				viewId = R.id.viewpager_match_fragment;
				ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager_match_fragment);
				if (pager != null) {
					FrameLayout root;
					// The root is cast to FrameLayout, so the layout's top element must be one.
					binding = new GroupViewBinding(root = (FrameLayout) view, layout, pager);
					Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
					return root;
				}
			}
			String resourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
			Intrinsics.checkNotNullParameter(view, "view");
			super.onViewCreated(view, bundle);
			FragmentManager childFragmentManager = getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
			// The child fragment manager makes the three pages children of this fragment rather
			// than of the activity.
			TabPagerAdapter pagerAdapter = new TabPagerAdapter(childFragmentManager, 1);
			// The order of addFragment calls sets the tab order: Live is tab 0, Upcoming is 1 and
			// Results is 2.
			pagerAdapter.addFragment(new MatchesFragment(), "Live");
			pagerAdapter.addFragment(new UpMatchesFragment(), "Upcoming");
			pagerAdapter.addFragment(new CompleteMatchesFragment(), "Results");
			GroupViewBinding groupBinding = binding;
			if (groupBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("homefBinding");
				throw null;
			}
			((ViewPager) groupBinding.container).setAdapter(pagerAdapter);
			// The binding is read again after setting the adapter; setupWithViewPager takes its
			// tab titles from the adapter just installed.
			GroupViewBinding groupBinding1 = binding;
			if (groupBinding1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("homefBinding");
				throw null;
			}
			((TabLayout) groupBinding1.child).setupWithViewPager((ViewPager) groupBinding1.container);
		}
}
