/*
 * Shows the saved matches of one calculator tab in a RecyclerView and wires each row to a delete
 * or reopen action. loadMatches reads the match list from SQLite, and the caller passes that list
 * to the constructor. Binding fills the team and date texts and attaches new click listeners.
 * Those listeners later read the match back by position through the adapter's public matches and
 * context fields.
 */
package app.betting;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.model.SaveMatchesCalculator;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved matches of one calculator tab: the Khai/Lagai matches (session false) or the
 * session matches (session true). A row tap reopens the match, the delete icon removes it.
 */
public final class SavedMatchesAdapter extends RecyclerView.Adapter<MatchViewHolder> {
    public final Context context;
    public final DatabaseHelper databaseHelper;
    /**
     * Held by reference, so getItemCount, binding and the listeners all read the caller's list;
     * changes to it reach the screen only after a RecyclerView notify call.
     */
    public final List<SaveMatchesCalculator> matches;
    /**
     * Selects SessionMatchClickListener (true) or MatchClickListener (false) for every bound row.
     */
    public final boolean session;

    public SavedMatchesAdapter(Context context, List<SaveMatchesCalculator> matches, boolean session) {
        this.context = context;
        this.matches = matches;
        this.session = session;
        this.databaseHelper = new DatabaseHelper(context);
    }

    /** Reads every saved match of the table, newest first. */
    public static List<SaveMatchesCalculator> loadMatches(DatabaseHelper helper, boolean session) {
        // The table name comes from one of two fixed strings, so the concatenated SQL can only
        // ever be one of two queries.
        String table = session ? "SessionMatchName" : "PlayObtaLixMatchName";
        List<SaveMatchesCalculator> list = new ArrayList<>();
        // Columns are read by index in SELECT order: 0 is ID, 1 TEAM1, 2 TEAM2, 3 DATE. ORDER BY
        // ID DESC puts the highest ID first, so stored IDs 3, 7, 5 come out as 7, 5, 3.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT ID, TEAM1, TEAM2, DATE FROM " + table + " ORDER BY ID DESC", null);
        try {
            while (cursor.moveToNext()) {
                list.add(new SaveMatchesCalculator(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        SaveMatchesCalculator match = matches.get(position);
        holder.team1Text.setText(match.getTeam1());
        holder.team2Text.setText(match.getTeam2());
        holder.dateText.setText(match.getDate());
        if (session) {
            // Listeners are rebuilt on every bind with the current position. In the session
            // variant, action 0 on the icon asks to delete and action 1 on the whole row opens the
            // match.
            holder.iconView.setOnClickListener(new SessionMatchClickListener(this, position, 0));
            holder.container.setOnClickListener(new SessionMatchClickListener(this, position, 1));
        } else {
            holder.iconView.setOnClickListener(new MatchClickListener(this, position, 0));
            holder.container.setOnClickListener(new MatchClickListener(this, position, 1));
        }
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_match, parent, false);
        MatchViewHolder holder = new MatchViewHolder(itemView);
        // Views are looked up once per holder here, so a rebind only sets text and listeners.
        holder.container = (RelativeLayout) itemView.findViewById(R.id.container);
        holder.team1Text = (TextView) itemView.findViewById(R.id.txt_team1);
        holder.team2Text = (TextView) itemView.findViewById(R.id.txt_team2);
        holder.dateText = (TextView) itemView.findViewById(R.id.txt_date);
        holder.iconView = (ImageView) itemView.findViewById(R.id.iconView);
        return holder;
    }
}
