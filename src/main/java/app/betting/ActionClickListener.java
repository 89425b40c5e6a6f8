/*
 * Runs the delete flows for bet rows and saved matches, picking the branch from an action code. A
 * row's delete button first stores the row id on its adapter. It then opens a confirm dialog whose
 * yes button gets a second listener pointing back at the first, so the confirm step reaches the
 * adapter and list index through target. The confirm step removes database rows and drops the list
 * entry only when a delete succeeded. It then refreshes the totals or the match list. The
 * constructor arguments mean different things per action, and each branch casts them without
 * checks.
 */
package app.betting;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.pelnefen.DialogDismissListener;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.model.PlayObtaLix;
import cricket.livescoreline.exchange.world777.obtalix.model.PlaySession;
import androidx.recyclerview.widget.RecyclerView;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick(). 1 and 3 are set by the adapters, 0 and 2 by the dialog
     * step, and 4 by MatchClickListener.
     */
    public final int action;
    /**
     * The adapter for actions 1 and 3, the first ActionClickListener for 0 and 2, a
     * MatchClickListener for 4, and a SessionMatchClickListener for any other value.
     */
    public final Object target;
    /**
     * The row's view holder for actions 1 and 3; otherwise the confirm dialog that the branch
     * closes.
     */
    public final Object dialogOrRef;
    /**
     * For 1 and 3, the reversed list index from onBindViewHolder(). For 0 and 2, the holder's
     * adapter position when the dialog opened. For 4 and default, the match id.
     */
    public final int position;

    /**
     * Used for confirm buttons; target is the listener whose click opened the dialog.
     */
    public ActionClickListener(View.OnClickListener target, Dialog dialogOrRef, int position, int action) {
        this.action = action;
        this.target = target;
        this.dialogOrRef = dialogOrRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object target = this.target;
        Object dialogOrRef = this.dialogOrRef;
        // 1 and 3 ask before deleting an entry, 0 and 2 delete it; 4 and default delete a saved match with its details
        switch (action) {
            case 0: {
                    ((Dialog) dialogOrRef).cancel();
                    String[] ss = new String[1];
                    ActionClickListener listener = (ActionClickListener) target;
                    // The adapter is reached through the first listener, which was built in
                    // onBindViewHolder().
                    ObtaLixAdapter adapter = (ObtaLixAdapter) listener.target;
                    SQLiteOpenHelper helper = adapter.calculator;
                    String selectedCid = adapter.selectedCid;
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    // selectedCid was written by the action 1 click that opened this dialog. It is
                    // one field per adapter, so each action 1 click overwrites it.
                    ss[0] = String.valueOf(selectedCid);
                    int deleteRows = writableDatabase.delete("PlayObtaLixMatchDetail", "ID = ?", ss);
                Object adapterObj = listener.target;
                // The list entry is removed only when a row matched the id; zero deleted rows
                // leave the list as it was.
                if (deleteRows > 0) {
                        ((ObtaLixAdapter)adapterObj).items.remove(listener.position);
                    }
                    // Totals are read again from the database after the delete rather than
                    // adjusted in memory.
                    int firstTotal = adapter.calculator.getFirstTotal(adapter.matchId);
                    int secondTotal = adapter.calculator.getSecondTotal(adapter.matchId);
                    ((ObtaLixAdapter)adapterObj).firstTotalText.setText(String.valueOf(firstTotal));
                    ((ObtaLixAdapter)adapterObj).secondTotalText.setText(String.valueOf(secondTotal));
                    ((ObtaLixAdapter)adapterObj).notifyDataSetChanged();
                    return;
            }
            case 1: {
                    ObtaLixAdapter adapter = (ObtaLixAdapter) target;
                    // position here is already the list index, since onBindViewHolder() reversed
                    // it.
                    PlayObtaLix lagai = (PlayObtaLix) adapter.items.get(position);
                    int adapterPosition = ((ObtaLixViewHolder) dialogOrRef).getBindingAdapterPosition();
                    // Stored on the adapter because the confirm listener reads the id from there,
                    // not from its own fields.
                    adapter.selectedCid = lagai.getCID();
                    Dialog dialog = new Dialog(view.getContext());
                    dialog.setContentView(R.layout.calculator_delete_data_alert_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the line before
                    // makes the dialog background transparent.
                    dialog.getWindow().setLayout(-1, -2);
                    TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("Do you want to Delete");
                    dialog.show();
                    // Passing this as target lets action 0 reach the adapter and this listener's
                    // list index.
                    yesButton.setOnClickListener(new ActionClickListener(this, dialog, adapterPosition, 0));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    return;
            }
            case 2: {
                    ((Dialog) dialogOrRef).cancel();
                    String[] ss = new String[1];
                    ActionClickListener listener = (ActionClickListener) target;
                    SessionAdapter adapter = (SessionAdapter) listener.target;
                    SQLiteOpenHelper helper = adapter.calculator;
                    String selectedSid = adapter.selectedSid;
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ss[0] = String.valueOf(selectedSid);
                    int deleteRows = writableDatabase.delete("SessionMatchDetail", "ID = ?", ss);
                    Object sessionAdapterObj = listener.target;
                if (deleteRows > 0) {
                    ((SessionAdapter)sessionAdapterObj).items.remove(listener.position);
                    }
                    // parseInt throws NumberFormatException if matchIdText is not a whole number.
                    int result = adapter.calculator.getSessionTotal(Integer.parseInt(adapter.matchIdText));
                    TextView first;
                // The sign chooses the box. A total of 200 puts 200 in the first box and 0 in the
                // second; -150 puts -150 in the second and 0 in the first. Zero counts as
                // positive.
                if (result >= 0) {
                        adapter.firstTotalText.setText(String.valueOf(result));
                        first = adapter.secondTotalText;
                    } else {
                        adapter.secondTotalText.setText(String.valueOf(result));
                        first = ((SessionAdapter)sessionAdapterObj).firstTotalText;
                    }
                    first.setText("0");
                    ((SessionAdapter)sessionAdapterObj).notifyDataSetChanged();
                    return;
            }
            case 3: {
                    SessionAdapter adapter = (SessionAdapter) target;
                    PlaySession session = (PlaySession) adapter.items.get(position);
                    int adapterPosition = ((SessionViewHolder) dialogOrRef).getBindingAdapterPosition();
                    // The session's id goes to selectedSid, which action 2 reads when yes is
                    // tapped.
                    adapter.selectedSid = session.getCID();
                    Dialog dialog = new Dialog(view.getContext());
                    dialog.setContentView(R.layout.calculator_delete_data_alert_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -2);
                    TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("Do you want to Delete");
                    dialog.show();
                    // Action 2 will reach the SessionAdapter and the list index through this
                    // listener.
                    yesButton.setOnClickListener(new ActionClickListener(this, dialog, adapterPosition, 2));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    return;
            }
            case 4: {
                    ((Dialog) dialogOrRef).dismiss();
                    MatchClickListener matchListener = (MatchClickListener) target;
                    SQLiteOpenHelper helper = matchListener.adapter.databaseHelper;
                    // position carries the match id parsed in MatchClickListener, not a list
                    // position.
                    String matchId = String.valueOf(position);
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    Cursor cursor = writableDatabase.rawQuery("SELECT * FROM PlayObtaLixMatchDetail WHERE PID =  " + matchId, null);
                    cursor.moveToNext();
                    // Detail rows with this PID go first, and only when the query returned any;
                    // with an empty result the loop body never runs.
                    if (cursor.getCount() != 0) {
                        do {
                            writableDatabase.delete("PlayObtaLixMatchDetail", "PID = ?", new String[]{String.valueOf(matchId)});

                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // The name row is deleted after its details. Only when it existed is the match
                    // removed from the list, using the MatchClickListener's row position.
                    if (writableDatabase.delete("PlayObtaLixMatchName", "ID = ?", new String[]{String.valueOf(matchId)}) > 0) {
                        SavedMatchesAdapter adapter = matchListener.adapter;
                        adapter.matches.remove(matchListener.position);
                        adapter.notifyDataSetChanged();
                    }
                    return;
            }
            default: {
                ((Dialog) dialogOrRef).dismiss();
                // Any action outside 0 to 4 lands here, so target must then be a
                // SessionMatchClickListener or the cast throws ClassCastException.
                SessionMatchClickListener matchListener = (SessionMatchClickListener) target;
                SQLiteOpenHelper helper = matchListener.adapter.databaseHelper;
                String matchId = String.valueOf(position);
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                // Same order as action 4 but on the session tables: details by PID, then the name
                // row by ID.
                Cursor cursor = writableDatabase.rawQuery("SELECT * FROM SessionMatchDetail WHERE PID =  " + matchId, null);
                cursor.moveToNext();
                if (cursor.getCount() != 0) {
                        do {
                            writableDatabase.delete("SessionMatchDetail", "PID = ?", new String[]{String.valueOf(matchId)});
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    if (writableDatabase.delete("SessionMatchName", "ID = ?", new String[]{String.valueOf(matchId)}) > 0) {
                        SavedMatchesAdapter adapter = matchListener.adapter;
                        adapter.matches.remove(matchListener.position);
                        adapter.notifyDataSetChanged();
                    }
                    return;
            }
        }
    }

    /**
     * Used by onBindViewHolder() with action 1 or 3. The holder is kept so the dialog step can
     * read its adapter position at click time.
     */
    public ActionClickListener(RecyclerView.Adapter target, int position, RecyclerView.ViewHolder dialogOrRef, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
        this.dialogOrRef = dialogOrRef;
    }
}
