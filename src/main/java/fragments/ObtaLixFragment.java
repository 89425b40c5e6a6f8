/*
 * Shows the saved matches of one kind in a vertical list, with a "no saved match" text when that
 * list is empty. onCreateView only inflates the layout and finds the list and the text. onResume
 * then loads the matches through SavedMatchesAdapter.loadMatches, with isSession() choosing the
 * kind, and attaches a new adapter. A subclass switches the kind by overriding isSession.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.SavedMatchesAdapter;

import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;

/**
 * The "OBTALIX" tab of the saved-matches screen: every saved Khai/Lagai match, newest first.
 * The list is re-read on each resume, so a match saved or deleted meanwhile shows up.
 */
public class ObtaLixFragment extends Fragment {
    protected RecyclerView recyclerView;
    protected TextView noDataText;

    public ObtaLixFragment() {
    }

    /** false for the Khai/Lagai tables, true for the session tables. */
    protected boolean isSession() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_matches, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvSavedMatches);
        noDataText = (TextView) view.findViewById(R.id.txt_no_saved_match);
        // The layout manager is set once here; onResume only swaps adapters on this same list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh adapter is built on every resume, so rows from an earlier resume never pile up.
        // It starts with an empty list that is filled from the adapter's own database helper
        // before the adapter is attached.
        final SavedMatchesAdapter adapter = new SavedMatchesAdapter(requireContext(), new ArrayList<>(), isSession());
        adapter.matches.addAll(SavedMatchesAdapter.loadMatches(adapter.databaseHelper, isSession()));
        recyclerView.setAdapter(adapter);
        showNoData(adapter);
        // A delete from the list empties it without a resume, so the empty text follows changes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showNoData(adapter);
            }
        });
    }

    private void showNoData(SavedMatchesAdapter adapter) {
        noDataText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
