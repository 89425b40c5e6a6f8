/*
 * Lists and edits the stored session entries for one match, identified by the "pid" string from
 * the intent. onCreate reads the team names, "set" and "pid" from the intent; when set is 2,
 * LoadSession copies this match's rows of SessionMatchDetail into mSessionList and shows the
 * match's profit or loss total. A SessionAdapter is then built over that same list, with this
 * activity as its CalculatorCallback. onEditSession opens showSessionDialog in edit mode: it fills
 * the dialog from the row with the given ID and hands the fields, dialog, tag and ID to
 * SessionSaveClickListener. The fields upDown and matchPid are shared with these listeners.
 */
package cricket.livescoreline.exchange.world777.obtalix;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.betting.SessionAdapter;
import app.binding.SessionBinding;
import app.pelnefen.DialogDismissListener;
import app.obtalix.click.SessionNavClickListener;
import app.obtalix.click.SessionSaveClickListener;
import database.DatabaseHelper;
import database.CalculatorCallback;
import app.dispatch.DispatchTask;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.model.PlaySession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.obtalix.click.ObtaLixSpinnerListener;
import imagehelper.ImageRequestHelper;

public final class SessionActivity extends AppCompatActivity implements CalculatorCallback {

    public final Lazy bindingLazy;
    public DatabaseHelper dbHelper;

    public SessionAdapter mAdapter;
    public ImageView mBack;
    public ImageView mAddSession;
    /**
     * Kept as text and parsed with Integer.parseInt where a number is needed, so a non-numeric pid
     * throws NumberFormatException there; String.valueOf gives "null" when it is null.
     */
    public String matchPid;

    /**
     * The same list object is passed to each SessionAdapter; LoadSession appends to it without
     * clearing it first.
     */
    public final ArrayList mSessionList;

    public String team_one;

    /** The selected "UP"/"Down" label (set by the spinner listener, kind 2). */
    public String upDown;
    public int Click_tag;
    /** The last saved entry's over, match score, bid and amount, as typed. */
    public String over;
    public String matchScore;
    public String yourBid;
    public String amountText;
    /** "Win" or "Loss" of the last saved entry, and its signed amount. */
    public String winLoss;
    public int winLossAmount;

    public String search_session = "";

    /**
     * The dialog is shown first; the cancel view then dismisses it through DialogDismissListener
     * kind 14.
     */
    public static void showDismissable(Dialog dialog, TextView cancelBtn) {
        dialog.show();

        cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 14));
    }

    /**
     * Works in two passes: it first reads every cursor row into a PlaySession, mapping columns 0
     * to 8 to CID, PID, over, score, bid, amount, up/down, profit-loss amount and profit-loss. It
     * then copies each entry into a fresh PlaySession appended to mSessionList. It opens its own
     * DatabaseHelper, so it does not depend on the dbHelper field.
     */
    public final void LoadSession(int PID) {

        DatabaseHelper dataBaseHelper = new DatabaseHelper(SessionActivity.this);

        String QueryString = ImageRequestHelper.concat("SELECT  * FROM SessionMatchDetail WHERE PID=", String.valueOf(PID));

        Cursor c = dataBaseHelper.getReadableDatabase().rawQuery(QueryString, null);

        c.getCount();
        // moveToNext places the cursor on the first row; the do-while below reads that row before
        // advancing, and is skipped when the count is zero.
        c.moveToNext();

        ArrayList mServicearray = new ArrayList<PlaySession>();
        if (c.getCount() != INITIAL_VALUE)
            do {
                PlaySession p = new PlaySession();
                p.setCID(c.getString(0));
                p.setPID(c.getString(1));
                p.setTxt_over(c.getString(2));
                p.setTxt_match_score(c.getString(3));
                p.setTxt_your_bid(c.getString(4));
                p.setTxt_amount(c.getString(5));
                p.setTxt_updown(c.getString(6));
                p.setTxt_profit_loss_amount(c.getString(7));
                p.setTxt_profit_loss(c.getString(8));

                mServicearray.add(p);

            } while (c.moveToNext());
        c.close();

        if (!mServicearray.isEmpty()) {
            Iterator itr = mServicearray.iterator();

            while (itr.hasNext()) {
                PlaySession p = (PlaySession) itr.next();

                PlaySession p_list = new PlaySession();

                int id = Integer.parseInt(p.getPID());

                p_list.setCID(p.getCID());
                p_list.setPID(p.getPID());
                p_list.setTxt_over(p.getTxt_over());
                p_list.setTxt_match_score(p.getTxt_match_score());
                p_list.setTxt_profit_loss_amount(p.getTxt_profit_loss_amount());
                p_list.setTxt_profit_loss(p.getTxt_profit_loss());
                p_list.setTxt_updown(p.getTxt_updown());
                p_list.setTxt_your_bid(p.getTxt_your_bid());
                p_list.setTxt_amount(p.getTxt_amount());

                mSessionList.add(p_list);

                Intrinsics.checkNotNull(matchPid);
                // The total is looked up by matchPid rather than by row, so every pass of the loop
                // shows the same value; checkNotNull throws if the helper returns null.
                Integer P_L = dataBaseHelper.getProfitLoss(Integer.parseInt(matchPid));
                Intrinsics.checkNotNull(P_L);

                // A non-negative total goes to the profit view, a negative one to the loss view.
                TextView Profit, Loss;
                // For example, P_L = -250 writes "-250" to txtLoss and "0" to txtProfit, while P_L
                // = 0 writes "0" to txtProfit.
                if (P_L >= INITIAL_VALUE) {
                    Profit = getBinding().txtProfit;
                    Profit.setText(String.valueOf(P_L));

                    Loss = getBinding().txtLoss;
                } else {
                    Profit = getBinding().txtLoss;
                    Profit.setText(String.valueOf(P_L));

                    Loss = getBinding().txtProfit;
                }

                // The view that did not receive the total is reset, so only one of profit or loss
                // shows a nonzero number.
                Loss.setText("0");

                mAdapter = new SessionAdapter(this, mSessionList, String.valueOf(matchPid), getBinding().txtProfit, getBinding().txtLoss, this);
                getBinding().recyclerView.setAdapter(mAdapter);
            }

        }
        // Closes the helper opened at the start of this method; the cursor was already closed
        // after reading.
        dataBaseHelper.close();

    }

    /**
     * Used as the zero for both the row-count checks and the profit/loss sign test.
     */
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    public SessionActivity() {
        this.bindingLazy = LazyKt.lazy(new DispatchTask(this, 20));
        this.mSessionList = new ArrayList();
    }

    public final SessionBinding getBinding() {
        return (SessionBinding) bindingLazy.getValue();
    }

    @Override
    public final void onEditPlay(int position) {

    }

    @Override
    public final void onEditSession(int _id) {
        // Tag 1 puts the dialog in edit mode, so the spinner is preselected from the row with this
        // ID.
        showSessionDialog(1, _id);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().root);

        // findViewById runs after setContentView; the null check throws if the id is missing from
        // the layout, and the cast requires an ImageView.
        View backView = findViewById(R.id.back);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        this.mBack = (ImageView) backView;

        View addSessionView = findViewById(R.id.txt_add_session);
        Intrinsics.checkNotNullExpressionValue(addSessionView, "findViewById(...)");
        this.mAddSession = (ImageView) addSessionView;

        Intent intent = getIntent();

        String team1 = intent.getStringExtra("Team1");
        String team2 = intent.getStringExtra("Team2");
        Bundle extras = getIntent().getExtras();
        // Throws when the activity is started without extras, because "set" is read from them.
        Intrinsics.checkNotNull(extras);
        int set = extras.getInt("set");
        this.matchPid = intent.getStringExtra("pid");


        // Only set 2 loads stored rows; any other value starts with an empty list.
        if (set == 2) {
            Intrinsics.checkNotNull(matchPid);
            LoadSession(Integer.parseInt(matchPid));
        }

        this.dbHelper = new DatabaseHelper(this);

        getBinding().txtTeamOne.setText(team1);
        getBinding().txtTeamTwo.setText(team2);

        getBinding().txtProfit.setText("0");
        getBinding().txtLoss.setText("0");

        // RecyclerView shows no items until it has a layout manager.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SessionAdapter(this, mSessionList, String.valueOf(matchPid), getBinding().txtProfit, getBinding().txtLoss, this);
        getBinding().recyclerView.setAdapter(mAdapter);

        View view = this.mBack;
        if (view != null) {
            view.setOnClickListener(new SessionNavClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBack");
            throw null;
        }

        View view2 = this.mAddSession;
        if (view2 != null) {
            view2.setOnClickListener(new SessionNavClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAddSession");
            throw null;
        }
    }

    /**
     * Click_tag 1 means edit and triggers the spinner preselect; ID picks the row used to fill the
     * fields. If no row has that ID, the fields stay empty and upDown keeps its earlier value.
     */
    public final void showSessionDialog(int Click_tag, int ID) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        simpleDateFormat.format(new Date());

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert_session);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // width.
        dialog.getWindow().setLayout(-1, -2);

        dialog.show();

        // The ObjectRef holders let the save listener read the EditTexts through their element
        // fields.
        Ref.ObjectRef<EditText> editOvr = new Ref.ObjectRef<>(), editRate = new Ref.ObjectRef<>(),
                editBid = new Ref.ObjectRef<>(), editAmount = new Ref.ObjectRef<>();

        editOvr.element = dialog.findViewById(R.id.edit_over);
        editRate.element = dialog.findViewById(R.id.edit_match_score);
        editBid.element = dialog.findViewById(R.id.edit_your_bid);
        editAmount.element = dialog.findViewById(R.id.edit_amount);

        Spinner spinner_updown = (Spinner) dialog.findViewById(R.id.spiner_up_down);

        TextView add_ok = (TextView) dialog.findViewById(R.id.btn_add);
        ImageView cancelImg = dialog.findViewById(R.id.btn_cancel);

        SQLiteOpenHelper helper = this.dbHelper;
        Intrinsics.checkNotNull(helper);

        String QueryString = "SELECT  * FROM SessionMatchDetail WHERE ID=" + ID;

        Cursor c = helper.getReadableDatabase().rawQuery(QueryString, null);
        c.getCount();
        c.moveToNext();
        ArrayList mServicearray = new ArrayList<PlaySession>();

        if (c.getCount() != INITIAL_VALUE) {
            do {
                PlaySession p = new PlaySession();
                p.setCID(c.getString(0));
                p.setPID(c.getString(1));
                p.setTxt_over(c.getString(2));
                p.setTxt_match_score(c.getString(3));
                p.setTxt_your_bid(c.getString(4));
                p.setTxt_amount(c.getString(5));
                p.setTxt_updown(c.getString(6));
                p.setTxt_profit_loss_amount(c.getString(7));
                p.setTxt_profit_loss(c.getString(8));
                mServicearray.add(p);
            } while (c.moveToNext());

        }
        c.close();

        // If several rows matched, the last one's values stay in the fields and in upDown.
        for (PlaySession p : (ArrayList<PlaySession>) mServicearray) {
            editOvr.element.setText(p.getTxt_over().toString());
            editAmount.element.setText(p.getTxt_amount().toString());
            editBid.element.setText(p.getTxt_your_bid().toString());
            editRate.element.setText(p.getTxt_match_score().toString());

            upDown = p.getTxt_updown().toString();

        }

        cancelImg.setOnClickListener(new DialogDismissListener(dialog, 13));

        List<String> list = new ArrayList<String>();
        list.add("UP");
        list.add("Down");

        ArrayAdapter<String> spinAdapter = new ArrayAdapter<String>(this, R.layout.popup_spiner_item, list);
        spinAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner_updown.setAdapter(spinAdapter);

        // When editing, preselect the stored up/down value.
        if (Click_tag == 1) {
            // The comparison is exact; for example a stored "Down" selects index 1, but "down"
            // matches nothing and the spinner stays on "UP".
            for (int i = 0; i < list.size(); i++) {
                if (Intrinsics.areEqual(String.valueOf(list.get(i)), upDown)) {
                    spinner_updown.setSelection(i);
                    break;
                }
            }
        }

        // From here on, user picks overwrite upDown, which was set from the stored row above.
        spinner_updown.setOnItemSelectedListener(new ObtaLixSpinnerListener(this, 2));

        // The save listener receives the field holders, the dialog, the tag and the ID, so it can
        // tell an edit of row ID apart from a new entry.
        add_ok.setOnClickListener(
                new SessionSaveClickListener(this, editOvr, editBid, editAmount, editRate, dialog, Click_tag, ID)
        );
    }
}
