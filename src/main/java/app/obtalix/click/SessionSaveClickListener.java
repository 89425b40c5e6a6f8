/*
 * Saves one session entry from the input dialog on the session screen. The four EditTexts reach
 * the listener through Kotlin Ref.ObjectRef holders, and onClick checks them in a fixed order; if
 * any is empty, an alert names the first missing field. With all four filled, it dismisses the
 * input dialog, copies the text into the activity's fields and works out win or loss from the
 * activity's upDown value. It then inserts a SessionMatchDetail row (mode 0) or updates the row
 * whose ID is recordId (mode 1). Finally it reads the match total, shows it as profit or loss, and
 * sets a new SessionAdapter on the recycler view.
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
import android.widget.EditText;
import android.widget.TextView;

import app.betting.SessionAdapter;
import database.DatabaseHelper;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import cricket.livescoreline.exchange.world777.obtalix.model.PlaySession;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionSaveClickListener implements View.OnClickListener {

    public final SessionActivity activity;
    /**
     * Each Ref holds its EditText in element, which is cast on every read.
     */
    public final Ref.ObjectRef overField;
    public final Ref.ObjectRef bidField;
    public final Ref.ObjectRef amountField;
    public final Ref.ObjectRef matchScoreField;
    /**
     * The dialog holding the four inputs; it is dismissed only once all four are filled.
     */
    public final Dialog inputDialog;
    /**
     * 0 inserts a new row and 1 updates the row whose ID is recordId. Any other value writes
     * nothing but still refreshes the totals and the list.
     */
    public final int mode;
    /**
     * Row ID used in the WHERE clause of the update; it is read only when mode is 1.
     */
    public final int recordId;

    public SessionSaveClickListener(SessionActivity sessionActivity, Ref.ObjectRef overField, Ref.ObjectRef bidField, Ref.ObjectRef amountField, Ref.ObjectRef matchScoreField, Dialog inputDialog, int mode, int recordId) {
        this.activity = sessionActivity;
        this.overField = overField;
        this.bidField = bidField;
        this.amountField = amountField;
        this.matchScoreField = matchScoreField;
        this.inputDialog = inputDialog;
        this.mode = mode;
        this.recordId = recordId;
    }

    @Override
    public final void onClick(View view) {
        SessionActivity activity = this.activity;
        // Each check throws if the captured value is null, before any dialog is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.ObjectRef overField = this.overField;
        Intrinsics.checkNotNullParameter(overField, "$edit_over");
        Ref.ObjectRef bidField = this.bidField;
        Intrinsics.checkNotNullParameter(bidField, "$edit_your_bid");
        Ref.ObjectRef amountField = this.amountField;
        Intrinsics.checkNotNullParameter(amountField, "$edit_amount");
        Ref.ObjectRef matchScoreField = this.matchScoreField;
        Intrinsics.checkNotNullParameter(matchScoreField, "$edit_match_score");
        Dialog dialog = this.inputDialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // This second dialog carries only validation messages. It is built on each click and shown
        // only when a field is empty.
        Dialog dialog2 = new Dialog(activity);
        dialog2.setContentView(R.layout.calculator_add_alert_dialog);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(-1, -2);
        TextView yesButton = (TextView) dialog2.findViewById(R.id.btn_yes);
        TextView titleView = (TextView) dialog2.findViewById(R.id.tv_title);
        String message;
        // The combined message is shown when over, match score, bid and amount are all empty.
        if (((EditText) overField.element).length() == 0 && ((EditText) matchScoreField.element).length() == 0 && ((EditText) bidField.element).length() == 0 && ((EditText) amountField.element).length() == 0) {
            message = "All Filed Required";
        } else if (((EditText) overField.element).length() == 0) {
            message = "Please,enter Over";
        } else if (((EditText) matchScoreField.element).length() == 0) {
            message = "Please,enter Match Score";
        } else if (((EditText) bidField.element).length() == 0) {
            message = "Please,enter Your bid score";
        } else if (((EditText) amountField.element).length() == 0) {
            message = "Please,enter Amount";
        } else {
            // The input dialog closes before any parsing, so if parseInt below throws
            // NumberFormatException on non-numeric text, the dialog is already gone.
            dialog.dismiss();
            // These activity fields hold the entry being saved and are read again for the
            // PlaySession and the database row.
            activity.over = ((EditText) overField.element).getText().toString();
            activity.matchScore = ((EditText) matchScoreField.element).getText().toString();
            activity.yourBid = ((EditText) bidField.element).getText().toString();
            activity.amountText = ((EditText) amountField.element).getText().toString();
            // UP wins when the match score is at least the bid. Score 50, bid 50 and amount 100
            // give Win with winLossAmount 100, while score 48 gives Loss with -100.
            if (Intrinsics.areEqual(activity.upDown, "UP")) {
                String matchScore = activity.matchScore;
                Intrinsics.checkNotNull(matchScore);
                int matchScoreValue = Integer.parseInt(matchScore);
                String bid = activity.yourBid;
                Intrinsics.checkNotNull(bid);
                if (matchScoreValue >= Integer.parseInt(bid)) {
                    String amount = activity.amountText;
                    Intrinsics.checkNotNull(amount);
                    activity.winLossAmount = Integer.parseInt(amount);
                    activity.winLoss = "Win";
                } else {
                    String amount = activity.amountText;
                    Intrinsics.checkNotNull(amount);
                    activity.winLossAmount = 0 - Integer.parseInt(amount);
                    activity.winLoss = "Loss";
                }
            }
            // Down wins only when match score < bid, so the same 50/50 case gives Loss with -100.
            // If upDown is neither UP nor Down, winLossAmount and winLoss keep their previous
            // values.
            if (Intrinsics.areEqual(activity.upDown, "Down")) {
                String matchScore = activity.matchScore;
                Intrinsics.checkNotNull(matchScore);
                int matchScoreValue = Integer.parseInt(matchScore);
                String bid = activity.yourBid;
                Intrinsics.checkNotNull(bid);
                if (matchScoreValue < Integer.parseInt(bid)) {
                    String amount = activity.amountText;
                    Intrinsics.checkNotNull(amount);
                    activity.winLossAmount = Integer.parseInt(amount);
                    activity.winLoss = "Win";
                } else {
                    String amount = activity.amountText;
                    Intrinsics.checkNotNull(amount);
                    activity.winLossAmount = 0 - Integer.parseInt(amount);
                    activity.winLoss = "Loss";
                }
            }
            // The PlaySession mirrors the saved values, with the amount as a String and the match
            // PID attached; it is added to the list only in mode 0.
            PlaySession playSession = new PlaySession();
            playSession.setTxt_over(activity.over);
            playSession.setTxt_match_score(activity.matchScore);
            playSession.setTxt_your_bid(activity.yourBid);
            playSession.setTxt_amount(activity.amountText);
            playSession.setTxt_updown(activity.upDown);
            playSession.setTxt_profit_loss(activity.winLoss);
            playSession.setTxt_profit_loss_amount(String.valueOf(activity.winLossAmount));
            playSession.setPID(activity.matchPid);
            // This is the activity's own list object, so adding or clearing here changes what the
            // activity holds.
            ArrayList<PlaySession> sessions = activity.mSessionList;
            int mode = this.mode;
            if (mode == 0) {
                SQLiteOpenHelper dbHelper = activity.dbHelper;
                Intrinsics.checkNotNull(dbHelper);
                String pid = activity.matchPid;
                String over = activity.over;
                String matchScore = activity.matchScore;
                String bid = activity.yourBid;
                String amount = activity.amountText;
                String upDown = activity.upDown;
                int winLossAmount = activity.winLossAmount;
                String winLoss = activity.winLoss;
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // PID is stored as an integer parsed from matchPid, and WIN_LOSS_AMOUNT as an
                // Integer; the other inputs are stored as text.
                contentValues.put("PID", Integer.valueOf(Integer.parseInt(pid)));
                contentValues.put("OVER", over);
                contentValues.put("MATCH_SCORE", matchScore);
                contentValues.put("YOUR_BID", bid);
                contentValues.put("AMOUNT", amount);
                contentValues.put("UP_DOWN", upDown);
                contentValues.put("WIN_LOSS_AMOUNT", Integer.valueOf(winLossAmount));
                contentValues.put("WIN_LOSS", winLoss);
                // insert returns -1 on failure, in which case no ID lookup runs and the entry is
                // not added to the list.
                if (writableDatabase.insert("SessionMatchDetail", null, contentValues) != -1) {
                    SQLiteOpenHelper dbHelper2 = activity.dbHelper;
                    Intrinsics.checkNotNull(dbHelper2);
                    String matchPid = activity.matchPid;
                    Intrinsics.checkNotNull(matchPid);
                    int pidValue = Integer.parseInt(matchPid);
                    // Reads every detail row of this match and takes column 0 of the last row
                    // returned as the new entry's ID, which is then set as its CID.
                    Cursor cursor = dbHelper2.getWritableDatabase().rawQuery("SELECT * FROM SessionMatchDetail WHERE PID =  " + pidValue, null);
                    cursor.moveToLast();
                    Number sessionId = Integer.parseInt(cursor.getString(0));
                    cursor.close();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "SessionFindIid(...)");
                    playSession.setCID(String.valueOf(sessionId.intValue()));
                    sessions.add(playSession);
                }
            }
            if (mode == 1) {
                SQLiteOpenHelper dbHelper = activity.dbHelper;
                Intrinsics.checkNotNull(dbHelper);
                String over = activity.over;
                String matchScore = activity.matchScore;
                String bid = activity.yourBid;
                String amount = activity.amountText;
                String upDown = activity.upDown;
                String winLossAmount = String.valueOf(activity.winLossAmount);
                String winLoss = activity.winLoss;
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("OVER", over);
                contentValues.put("MATCH_SCORE", matchScore);
                contentValues.put("YOUR_BID", bid);
                contentValues.put("AMOUNT", amount);
                contentValues.put("UP_DOWN", upDown);
                contentValues.put("WIN_LOSS_AMOUNT", winLossAmount);
                contentValues.put("WIN_LOSS", winLoss);
                // Unlike mode 0, PID is left unchanged and WIN_LOSS_AMOUNT is written as a String.
                writableDatabase.update("SessionMatchDetail", contentValues, "ID = ?", new String[]{String.valueOf(this.recordId)});
                // The shared list is emptied before LoadSession runs for this match's PID, so
                // afterwards it holds only what LoadSession adds.
                sessions.clear();
                String matchPid = activity.matchPid;
                Intrinsics.checkNotNull(matchPid);
                activity.LoadSession(Integer.parseInt(matchPid));
            }
            // Runs for every mode once all fields are filled, so the total is read after this
            // click's write.
            DatabaseHelper databaseHelper = activity.dbHelper;
            Intrinsics.checkNotNull(databaseHelper);
            String pidText = activity.matchPid;
            Intrinsics.checkNotNull(pidText);
            // The total's sign chooses the text view: 250 shows "250" in txtProfit with "0" in
            // txtLoss, while -250 shows "-250" in txtLoss with "0" in txtProfit.
            Integer sessionTotal = databaseHelper.getSessionTotal(Integer.parseInt(pidText));
            Intrinsics.checkNotNull(sessionTotal);
            if (sessionTotal.intValue() >= 0) {
                activity.getBinding().txtProfit.setText(String.valueOf(sessionTotal));
                activity.getBinding().txtLoss.setText("0");
            } else {
                activity.getBinding().txtLoss.setText(String.valueOf(sessionTotal));
                activity.getBinding().txtProfit.setText("0");
            }
            // A new adapter is built over the shared list and the two total views, then set on the
            // recycler view in place of the previous one.
            activity.mAdapter = new SessionAdapter(activity, sessions, activity.matchPid, activity.getBinding().txtProfit, activity.getBinding().txtLoss, new ObtaLixCallback(activity, 1));
            activity.getBinding().recyclerView.setAdapter(activity.mAdapter);
            return;
        }
        // Reached only when a field was empty. Nothing is written, and the input dialog stays open
        // behind the message.
        titleView.setText(message);
        // Throws if btn_yes was not found in the alert layout.
        Intrinsics.checkNotNull(yesButton);
        SessionActivity.showDismissable(dialog2, yesButton);
    }
}
