/*
 * Handles taps on one row of a SavedMatchesAdapter, identified by its list position. The delete
 * path parses the row's id and gives the confirm button an ActionClickListener with action 4 that
 * carries the id and this listener. The confirm step can then delete by id and remove this
 * position from the adapter list. The open path passes the row's data to ObtaLixActivity as
 * extras.
 */
package app.betting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.pelnefen.DialogDismissListener;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.model.SaveMatchesCalculator;

/**
 * Action 0 asks before deleting a saved match. Any other action opens ObtaLixActivity for that
 * match.
 */
public final class MatchClickListener implements View.OnClickListener {
    public final int action;
    public final SavedMatchesAdapter adapter;
    public final int position;

    public MatchClickListener(SavedMatchesAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        SavedMatchesAdapter adapter = this.adapter;
            switch (action) {
                case 0:
                    // getId() must hold a plain integer, or parseInt throws NumberFormatException
                    // before any dialog is shown.
                    int intValue = Integer.parseInt(adapter.matches.get(position).getId());
                    Dialog dialog = new Dialog(view.getContext());
                    dialog.setContentView(R.layout.calculator_delete_data_alert_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -2);
                    TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("Do you want to Delete");
                    dialog.show();
                    // The id travels in the position slot, while this listener supplies the
                    // adapter and row position to action 4.
                    yesButton.setOnClickListener(new ActionClickListener(this, dialog, intValue, 4));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    return;
                default:
                    Intent intent = new Intent(view.getContext(), ObtaLixActivity.class);
                    SaveMatchesCalculator calculator = adapter.matches.get(position);
                    String team1 = calculator.getTeam1();
                    String team2 = calculator.getTeam2();
                    // The id is parsed and turned back into a string, so "007" is sent as "7".
                    int id = Integer.parseInt(calculator.getId());
                    intent.putExtra("Team1", team1);
                    intent.putExtra("Team2", team2);
                    // set is fixed at 2 on this path.
                    intent.putExtra("set", 2);
                    intent.putExtra("pid", String.valueOf(id));
                    // Started through the adapter's context rather than the tapped view's.
                    adapter.context.startActivity(intent);
                    return;
            }
        }
}
