/*
 * Handles taps on a saved session match row. Each click reads the match at position from the
 * adapter's list and parses its ID. Action 0 shows a confirm dialog: its yes button hands the ID
 * to ActionClickListener and its no button dismisses it. Any other action starts SessionActivity
 * with the two team names and the ID.
 */
package app.betting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.pelnefen.DialogDismissListener;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import cricket.livescoreline.exchange.world777.obtalix.model.SaveMatchesCalculator;

/**
 * The session tab's counterpart of MatchClickListener. Action 0 asks before deleting a saved
 * session match; any other action opens SessionActivity for that match.
 */
public final class SessionMatchClickListener implements View.OnClickListener {
    public final int action;
    public final SavedMatchesAdapter adapter;
    public final int position;

    public SessionMatchClickListener(SavedMatchesAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SaveMatchesCalculator match = adapter.matches.get(position);
        // Parsed before the branch, so an ID that is not a decimal integer throws
        // NumberFormatException for both actions.
        int id = Integer.parseInt(match.getId());
        if (action == 0) {
            Dialog dialog = new Dialog(view.getContext());
            dialog.setContentView(R.layout.calculator_delete_data_alert_dialog);
            // ColorDrawable(0) is a transparent window background, and setLayout(-1, -2) means
            // MATCH_PARENT width by WRAP_CONTENT height. The dialog therefore spans the screen
            // width and shows only its layout's own shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(-1, -2);
            TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
            TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Do you want to Delete");
            // Listeners are attached after show(); taps are delivered later on the same main
            // thread, so none are missed.
            dialog.show();
            // The default branch of ActionClickListener deletes the session match and its rows.
            yesButton.setOnClickListener(new ActionClickListener(this, dialog, id, 5));
            noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
            return;
        }
        // The ID is sent back as a string of the parsed int, so an ID stored as "07" becomes 7 and
        // is sent as "7".
        Intent intent = new Intent(view.getContext(), SessionActivity.class);
        intent.putExtra("Team1", match.getTeam1());
        intent.putExtra("Team2", match.getTeam2());
        intent.putExtra("set", 2);
        intent.putExtra("pid", String.valueOf(id));
        // Starts the activity from the adapter's stored context rather than the tapped view's.
        adapter.context.startActivity(intent);
    }
}
