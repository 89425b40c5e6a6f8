/*
 * Bottom sheet that lists sport icons and has a back button. onCreate fills sportIcons with 37
 * drawable ids before any view exists. onCreateView inflates the layout and wraps the back image
 * and the RecyclerView into binding. onViewCreated then reads that binding to add spacing, a
 * one-column GridLayoutManager, a MatchSectionAdapter fed with sportIcons, and a click action on
 * the back image. The order matters: onViewCreated dereferences binding, so onCreateView must have
 * finished without throwing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GroupViewBinding;
import app.decoration.SpacingItemDecoration;
import app.scorecard.MatchSectionAdapter;
import app.ui.click.ClickAction;

import cricket.livescoreline.exchange.world777.R;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomAllSportsFragment extends BottomSheetDialogFragment {

    /**
     * Assigned only in onCreateView and null before then; onViewCreated relies on it being set.
     */
    public GroupViewBinding binding;
    /**
     * Holds R.drawable ids as boxed Integers, s1 through s37 in that order. The adapter receives
     * this same list, so its order is the on-screen order.
     */
    public final ArrayList sportIcons = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the dialog attaches the returned root
        // itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_bottom_all_sports, null, false);
        // missingId tracks the lookup in progress. It starts at back and moves to rvAllSports only
        // once back is found, so the exception below names the first absent view.
        int missingId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.rvAllSports;
            RecyclerView rvAllSports = ViewBindings.findChildViewById(view, R.id.rvAllSports);
            if (rvAllSports != null) {
                RelativeLayout root = (RelativeLayout) view;
                binding = new GroupViewBinding(root, back, rvAllSports);
                return root;
            }
        }
        // Reached when either child is missing. For example, if back exists but rvAllSports does
        // not, missingId is rvAllSports and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the 37 icon ids in fixed order. Inserting or reordering a line here changes which
        // icon appears at each grid position.
        sportIcons.add(Integer.valueOf(R.drawable.s1));
        sportIcons.add(Integer.valueOf(R.drawable.s2));
        sportIcons.add(Integer.valueOf(R.drawable.s3));
        sportIcons.add(Integer.valueOf(R.drawable.s4));
        sportIcons.add(Integer.valueOf(R.drawable.s5));
        sportIcons.add(Integer.valueOf(R.drawable.s6));
        sportIcons.add(Integer.valueOf(R.drawable.s7));
        sportIcons.add(Integer.valueOf(R.drawable.s8));
        sportIcons.add(Integer.valueOf(R.drawable.s9));
        sportIcons.add(Integer.valueOf(R.drawable.s10));
        sportIcons.add(Integer.valueOf(R.drawable.s11));
        sportIcons.add(Integer.valueOf(R.drawable.s12));
        sportIcons.add(Integer.valueOf(R.drawable.s13));
        sportIcons.add(Integer.valueOf(R.drawable.s14));
        sportIcons.add(Integer.valueOf(R.drawable.s15));
        sportIcons.add(Integer.valueOf(R.drawable.s16));
        sportIcons.add(Integer.valueOf(R.drawable.s17));
        sportIcons.add(Integer.valueOf(R.drawable.s18));
        sportIcons.add(Integer.valueOf(R.drawable.s19));
        sportIcons.add(Integer.valueOf(R.drawable.s20));
        sportIcons.add(Integer.valueOf(R.drawable.s21));
        sportIcons.add(Integer.valueOf(R.drawable.s22));
        sportIcons.add(Integer.valueOf(R.drawable.s23));
        sportIcons.add(Integer.valueOf(R.drawable.s24));
        sportIcons.add(Integer.valueOf(R.drawable.s25));
        sportIcons.add(Integer.valueOf(R.drawable.s26));
        sportIcons.add(Integer.valueOf(R.drawable.s27));
        sportIcons.add(Integer.valueOf(R.drawable.s28));
        sportIcons.add(Integer.valueOf(R.drawable.s29));
        sportIcons.add(Integer.valueOf(R.drawable.s30));
        sportIcons.add(Integer.valueOf(R.drawable.s31));
        sportIcons.add(Integer.valueOf(R.drawable.s32));
        sportIcons.add(Integer.valueOf(R.drawable.s33));
        sportIcons.add(Integer.valueOf(R.drawable.s34));
        sportIcons.add(Integer.valueOf(R.drawable.s35));
        sportIcons.add(Integer.valueOf(R.drawable.s36));
        sportIcons.add(Integer.valueOf(R.drawable.s37));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) binding.container;
        // getDimension returns a float in pixels, and the int cast truncates it, so 4.8 px becomes
        // 4.
        int d = (int) getResources().getDimension(R.dimen._4sdp);
        // The spacing decoration gets the truncated pixel value and the second argument 2.
        recyclerView.addItemDecoration(new SpacingItemDecoration(d, 2));

        // These casts rely on binding.container holding the RecyclerView and binding.child the
        // back ImageView, as assembled in onCreateView.
        RecyclerView recyclerView2 = (RecyclerView) binding.container;
        // A span count of 1 puts one item per row. The adapter set next receives sportIcons, with
        // 0 as its first argument.
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        ((RecyclerView) binding.container).setAdapter(new MatchSectionAdapter(0, sportIcons));

        ((ImageView) binding.child).setOnClickListener(new ClickAction(this, 12));
    }
}
