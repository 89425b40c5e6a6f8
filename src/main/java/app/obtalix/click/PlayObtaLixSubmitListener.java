/*
 * Validates the rate and amount typed into the ObtaLix entry dialog, turns them into per-outcome
 * amounts and saves the row to the PlayObtaLixMatchDetail SQLite table. If a field is empty, a
 * second alert dialog shows a message and nothing is saved. On valid input the entry dialog is
 * dismissed. The profit and the team1, team2 and draw amounts are then worked out into the
 * activity's pending fields from pendingTeam and pendingObtaLix, which the spinner listeners set.
 * Mode 0 inserts a row and appends it to lagaiRows behind a rebuilt adapter, and mode 1 updates
 * the row recordId and reloads the list through loadLagaiList.
 */
package app.obtalix.click;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.pelnefen.DialogDismissListener;
import app.betting.ObtaLixAdapter;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.model.PlayObtaLix;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayObtaLixSubmitListener implements View.OnClickListener {

    public final ObtaLixActivity activity;
    /**
     * Holder whose element is the rate TextView; its text is read at click time, so the latest
     * typed value is used.
     */
    public final Ref.ObjectRef rateField;
    /**
     * Holder whose element is the amount TextView, read at click time like the rate.
     */
    public final Ref.ObjectRef amountField;
    /**
     * The entry dialog; it is dismissed only when both fields are filled.
     */
    public final Dialog dialog;
    /**
     * 0 inserts a new row and 1 updates the row given by recordId; any other value only fills the
     * pending fields and dismisses the dialog.
     */
    public final int mode;
    /**
     * ID column value matched by the mode 1 update; mode 0 does not read it.
     */
    public final int recordId;
    public PlayObtaLixSubmitListener(ObtaLixActivity activity, Ref.ObjectRef rate, Ref.ObjectRef amount, Dialog dialog, int mode, String date, int recordId) {
        this.activity = activity;
        this.rateField = rate;
        this.amountField = amount;
        this.dialog = dialog;
        this.mode = mode;
        this.recordId = recordId;
    }

    /**
     * Checks the fields in order: both empty, then only the rate empty, then both filled, and
     * otherwise only the amount empty.
     */
    public void onClick(View view1) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.ObjectRef play_khai_lagai_rate = rateField;
        Intrinsics.checkNotNullParameter(play_khai_lagai_rate, "$play_khai_lagai_rate");
        Ref.ObjectRef play_khai_lagai_amount = amountField;
        Intrinsics.checkNotNullParameter(play_khai_lagai_amount, "$play_khai_lagai_amount");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Alert for validation messages; it is built on every click but shown only when a field is
        // empty.
        Dialog dialog1 = new Dialog(activity);
        dialog1.setContentView(R.layout.calculator_add_alert_dialog);
        Window window = dialog1.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so the window gets no default background fill.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog1.getWindow();
        Intrinsics.checkNotNull(window2);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        window2.setLayout(-1, -2);
        TextView btn_yes = dialog1.findViewById(R.id.btn_yes);
        TextView tv_title = dialog1.findViewById(R.id.tv_title);
        // Only the text length is tested, so a field holding just a space counts as filled.
        if (((TextView) play_khai_lagai_rate.element).getText().toString().length() == 0 && ((TextView) play_khai_lagai_amount.element).getText().toString().length() == 0) {
            tv_title.setText("Please, Enter Rate & Amount");
            dialog1.show();
            btn_yes.setOnClickListener(new DialogDismissListener(dialog1, 2));
        } else if (((TextView) play_khai_lagai_rate.element).getText().toString().length() == 0 && ((TextView) play_khai_lagai_amount.element).getText().toString().length() != 0) {
            tv_title.setText("Please, Enter Rate.");
            dialog1.show();
            btn_yes.setOnClickListener(new DialogDismissListener(dialog1, 3));
        } else if (((TextView) play_khai_lagai_rate.element).getText().toString().length() == 0 || ((TextView) play_khai_lagai_amount.element).getText().toString().length() != 0) {
            dialog.dismiss();
            // parseInt throws NumberFormatException on text that is not a whole number, such as
            // "1.5". By then the entry dialog is already dismissed.
            activity.pendingRate = Integer.parseInt(((TextView) play_khai_lagai_rate.element).getText().toString());
            activity.pendingAmount = Integer.parseInt(((TextView) play_khai_lagai_amount.element).getText().toString());
            // Integer percentage, truncated: rate 80 with amount 1000 gives 800, and rate 55 with
            // amount 10 gives 5 (550/100). The product is an int, so it wraps once it passes
            // Integer.MAX_VALUE.
            activity.pendingProfit = (activity.pendingRate * activity.pendingAmount) / 100;
            // Team1 chosen with "Khai" sets team1 to -profit and team2 and draw to +amount. Any
            // other choice sets team1 to +profit and team2 and draw to -amount. Rate 80 and amount
            // 1000 on Khai give -800, 1000, 1000.
            if (Intrinsics.areEqual(activity.team1, activity.pendingTeam)) {
                activity.pendingNegativeProfit = 0 - activity.pendingProfit;
                if (Intrinsics.areEqual(activity.pendingObtaLix, "Khai")) {
                    int team1Amount = activity.pendingNegativeProfit;
                    int team2Amount = activity.pendingAmount;
                    activity.pendingFirstTeamAmount = team1Amount;
                    activity.pendingSecondTeamAmount = team2Amount;
                    activity.pendingDraw = team2Amount;
                } else {
                    activity.pendingNegativeAmount = 0 - activity.pendingAmount;
                    int team1Amount = activity.pendingProfit;
                    activity.pendingSecondTeamAmount = activity.pendingNegativeAmount;
                    activity.pendingFirstTeamAmount = team1Amount;
                    activity.pendingDraw = activity.pendingNegativeAmount;
                }
            }
            // Team2 chosen with "Khai": team1 and draw are +amount, and team2 is -profit.
            // Otherwise team1 and draw are -amount, and team2 is +profit. If pendingTeam matches
            // neither team, the values from the previous submit are kept.
            if (Intrinsics.areEqual(activity.team2, activity.pendingTeam)) {
                activity.pendingNegativeProfit = 0 - activity.pendingProfit;
                activity.pendingNegativeAmount = 0 - activity.pendingAmount;
                // Rate 80 and amount 1000 on Khai give team1 1000, team2 -800, draw 1000.
                if (Intrinsics.areEqual(activity.pendingObtaLix, "Khai")) {
                    int team1Amount = activity.pendingAmount;
                    int team2Amount = activity.pendingNegativeProfit;
                    activity.pendingFirstTeamAmount = team1Amount;
                    activity.pendingSecondTeamAmount = team2Amount;
                    activity.pendingDraw = team1Amount;
                } else {
                    int team1Amount = activity.pendingNegativeAmount;
                    int team2Amount = activity.pendingProfit;
                    activity.pendingFirstTeamAmount = team1Amount;
                    activity.pendingSecondTeamAmount = team2Amount;
                    activity.pendingDraw = team1Amount;
                }
            }
            SQLiteOpenHelper lastRowHelper = activity.dbHelper;
            Intrinsics.checkNotNull(lastRowHelper);
            Cursor lastRowCursor = lastRowHelper.getWritableDatabase().rawQuery("SELECT last_insert_rowid() FROM PlayObtaLixMatchDetail", null);
            lastRowCursor.moveToLast();
            lastRowCursor.getCount();
            lastRowCursor.close();
            // The row model is added to the list only in mode 0. Its rate and amount keep the raw
            // typed text, while the three outcomes are stored as decimal strings.
            PlayObtaLix playObtaLix = new PlayObtaLix();
            playObtaLix.setTxt_selectteam(activity.pendingTeam);
            playObtaLix.setTxt_khai_Lagai(activity.pendingObtaLix);
            playObtaLix.setTxt_rate(((TextView) play_khai_lagai_rate.element).getText().toString());
            playObtaLix.setTxt_amount(((TextView) play_khai_lagai_amount.element).getText().toString());
            playObtaLix.setTxt_team1_amount(String.valueOf(activity.pendingFirstTeamAmount));
            playObtaLix.setTxt_team2_amount(String.valueOf(activity.pendingSecondTeamAmount));
            playObtaLix.setTxt_draw(String.valueOf(activity.pendingDraw));
            playObtaLix.setPID(activity.matchId);
            ArrayList<PlayObtaLix> listplaykhailagai = activity.lagaiRows;
            if (mode == 0) {
                SQLiteOpenHelper insertHelper = activity.dbHelper;
                Intrinsics.checkNotNull(insertHelper);
                String pid = activity.matchId;
                String rateText = ((TextView) play_khai_lagai_rate.element).getText().toString();
                String amountText = ((TextView) play_khai_lagai_amount.element).getText().toString();
                String obtaLix = activity.pendingObtaLix;
                String team = activity.pendingTeam;
                int team1Amount = activity.pendingFirstTeamAmount;
                int team2Amount = activity.pendingSecondTeamAmount;
                int draw = activity.pendingDraw;
                SQLiteDatabase writableDb = insertHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // PID is stored as an integer parsed from matchId, so a non-numeric match ID
                // throws here.
                values.put("PID", Integer.valueOf(Integer.parseInt(pid)));
                values.put("RATE", rateText);
                values.put("AMOUNT", amountText);
                values.put("KHAI_LAGAI", obtaLix);
                values.put("TEAM", team);
                values.put("FST_TEAM_AMMOUNT", Integer.valueOf(team1Amount));
                values.put("SEC_TEAM_AMMOUNT", Integer.valueOf(team2Amount));
                values.put("DRAW", Integer.valueOf(draw));
                // insert returns -1 on failure; the list and adapter are then left unchanged.
                long insertedRow = writableDb.insert("PlayObtaLixMatchDetail", null, values);
                if (insertedRow != -1) {
                    SQLiteOpenHelper queryHelper = activity.dbHelper;
                    Intrinsics.checkNotNull(queryHelper);
                    String matchId = activity.matchId;
                    Intrinsics.checkNotNull(matchId);
                    int matchPid = Integer.parseInt(matchId);
                    SQLiteDatabase readableDb = queryHelper.getWritableDatabase();

                    // Reads column 0 of the last row this query returns for the match and uses it
                    // as the new entry's CID.
                    Cursor matchCursor = readableDb.rawQuery("SELECT * FROM PlayObtaLixMatchDetail WHERE PID =  " + matchPid, null);
                    matchCursor.moveToLast();
                    Integer rowId = Integer.parseInt(matchCursor.getString(0));
                    matchCursor.close();
                    Intrinsics.checkNotNullExpressionValue(rowId, "FindIid(...)");
                    playObtaLix.setCID(String.valueOf(rowId.intValue()));
                    // listplaykhailagai is the same object as activity.lagaiRows, so the
                    // activity's own list grows.
                    listplaykhailagai.add(playObtaLix);
                    // A new LinearLayoutManager is set on every successful insert.
                    activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    TextView tv_team_1_amount = activity.getBinding().firstText;
                    TextView tv_team_2_amount = activity.getBinding().thirdText;
                    String adapterMatchId = activity.matchId;
                    Intrinsics.checkNotNull(adapterMatchId);
                    // The adapter is rebuilt over the whole list. Callback kind 0 sends row edits
                    // back to showLagaiDialog(1, rowId).
                    activity.lagaiAdapter = new ObtaLixAdapter(activity, listplaykhailagai, tv_team_1_amount, tv_team_2_amount, Integer.parseInt(adapterMatchId), new ObtaLixCallback(activity, 0));
                    activity.getBinding().recyclerView.setAdapter(activity.lagaiAdapter);
                }
            }
            if (mode == 1) {
                SQLiteOpenHelper updateHelper = activity.dbHelper;
                Intrinsics.checkNotNull(updateHelper);
                String editMatchId = activity.matchId;
                Intrinsics.checkNotNull(editMatchId);
                Integer.parseInt(editMatchId);
                // The rate is written back as the parsed int's text, so typed "080" is stored as
                // "80"; the amount is handled the same way. The insert path stores the raw text
                // instead.
                String rateText = String.valueOf(activity.pendingRate);
                int amount = activity.pendingAmount;
                String obtaLix = activity.pendingObtaLix;
                String team = activity.pendingTeam;
                int team1Amount = activity.pendingFirstTeamAmount;
                int team2Amount = activity.pendingSecondTeamAmount;
                int draw = activity.pendingDraw;
                SQLiteDatabase writableDb = updateHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("RATE", rateText);
                values.put("AMOUNT", String.valueOf(amount));
                values.put("KHAI_LAGAI", obtaLix);
                values.put("TEAM", team);
                values.put("FST_TEAM_AMMOUNT", Integer.valueOf(team1Amount));
                values.put("SEC_TEAM_AMMOUNT", Integer.valueOf(team2Amount));
                values.put("DRAW", Integer.valueOf(draw));
                // Only the row whose ID equals recordId changes, and its PID is not touched. If no
                // row matches, nothing changes but the list is still reloaded.
                writableDb.update("PlayObtaLixMatchDetail", values, "ID = ?", new String[]{String.valueOf(recordId)});
                // Clearing first leaves lagaiRows empty when loadLagaiList runs, rather than still
                // holding the rows from before the update.
                listplaykhailagai.clear();
                activity.loadLagaiList();
            }
        } else {
            // Reached with a filled rate and an empty amount.
            tv_title.setText("Please, Enter Amount.");
            dialog1.show();
            btn_yes.setOnClickListener(new DialogDismissListener(dialog1, 4));
        }
    }
}
