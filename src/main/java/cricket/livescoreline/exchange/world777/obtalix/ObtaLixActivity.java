/*
 * Lists the "Khai"/"Lagai" entries stored in the PlayObtaLixMatchDetail table for one match and
 * opens a dialog to add or edit an entry. onCreate reads the team names, a "set" flag and the
 * match ID "pid" from the launching intent, fills the header, and loads saved rows only when set
 * is 2. loadLagaiList turns the match's rows into an ObtaLixAdapter, and hands it the two header
 * totals views. showLagaiDialog builds the entry form, pre-filling it in mode 1, and passes saving
 * to PlayObtaLixSubmitListener. Spinner choices go to ObtaLixSpinnerListener, and the public
 * selected* and pending* fields hold state that those listener classes can reach.
 */
package cricket.livescoreline.exchange.world777.obtalix;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;


import app.betting.ObtaLixAdapter;

import app.binding.InningsSummaryBinding;

import app.obtalix.click.ObtaLixActionListener;
import app.obtalix.click.ObtaLixSpinnerListener;
import app.obtalix.click.PlayObtaLixSubmitListener;

import cricket.livescoreline.exchange.world777.obtalix.model.PlayObtaLix;

import database.DatabaseHelper;
import database.CalculatorCallback;

import app.dispatch.DispatchTask;


import app.pelnefen.DialogDismissListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Ref;

public final class ObtaLixActivity extends AppCompatActivity implements CalculatorCallback {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The view binding is not built until getBinding first runs; the Lazy then returns the same
     * instance on every later call.
     */
    public final Lazy binding = LazyKt.lazy(new DispatchTask(this, 17));

    public String team1;
    public String team2;

    public ImageView mBack;
    public ImageView mAddObtaLix;

    public DatabaseHelper dbHelper;

    public String matchId;

    public ObtaLixAdapter lagaiAdapter;

    public String selectedTeam;
    public String selectedObtaLix;

    public int pendingRate;
    public int pendingAmount;
    public int pendingProfit;
    public int pendingNegativeProfit;
    public int pendingFirstTeamAmount;
    public int pendingSecondTeamAmount;
    public int pendingDraw;
    public int pendingNegativeAmount;

    public String pendingObtaLix;
    public String pendingTeam;

    /**
     * Backing list for the adapter built in loadLagaiList; each loaded row is appended here as a
     * copy, and every adapter created gets this same list.
     */
    public final ArrayList lagaiRows = new ArrayList<>();

    public final InningsSummaryBinding getBinding() {
        return (InningsSummaryBinding) binding.getValue();
    }

    @Override
    public void onEditSession(int position) {
    }

    @Override
    public void onEditPlay(int rowId) {
        // Edit requests from the list reopen the entry dialog in mode 1, so the form is pre-filled
        // from the stored row with this ID.
        showLagaiDialog(1, rowId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);

        View backView = findViewById(cricket.livescoreline.exchange.world777.R.id.back);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        this.mBack = (ImageView) backView;
        View addView = findViewById(cricket.livescoreline.exchange.world777.R.id.txt_add_obtalix);
        Intrinsics.checkNotNullExpressionValue(addView, "findViewById(...)");
        this.mAddObtaLix = (ImageView) addView;
        this.dbHelper = new DatabaseHelper(this);
        this.team1 = getIntent().getStringExtra("Team1");
        this.team2 = getIntent().getStringExtra("Team2");
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle fails here with a NullPointerException; a bundle without "set"
        // yields 0, which skips loading saved rows.
        Intrinsics.checkNotNull(extras);
        int set = extras.getInt("set");
        this.matchId = getIntent().getStringExtra("pid");
        getBinding().secondText.setText(this.team1);
        getBinding().fourthText.setText(this.team2);
        // firstText and thirdText are the two running totals (see loadLagaiList).
        getBinding().firstText.setText("0");
        getBinding().thirdText.setText("0");

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // lagaiAdapter is still null on a fresh create, so the list has no adapter until
        // loadLagaiList attaches one.
        getBinding().recyclerView.setAdapter(this.lagaiAdapter);

        // Only set == 2 shows previously saved entries; any other value starts with an empty list
        // and totals of "0".
        if (set == 2) {
            loadLagaiList();
        }
        // Both views were assigned above, so in practice the throwing branches are not reached and
        // both click listeners get registered.
        View view = this.mBack;
        if (view != null) {
            view.setOnClickListener(new ObtaLixActionListener(this, 0));
            View view2 = this.mAddObtaLix;
            if (view2 != null) {
                view2.setOnClickListener(new ObtaLixActionListener(this, 1));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAddObtaLix");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBack");
        throw null;
    }

    /* Shows the add/edit dialog; mode 1 pre-fills it from the stored row with the given ID. */
    public void showLagaiDialog(int mode, int rowId) {
        // Today's date as a day-month-year string; the submit listener receives it with the entry.
        String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(cricket.livescoreline.exchange.world777.R.layout.custom_alert_obtalix);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the dialog layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window sizedWindow = dialog.getWindow();
        Intrinsics.checkNotNull(sizedWindow);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the screen width and is
        // only as tall as its content.
        sizedWindow.setLayout(-1, -2);
        dialog.show();
        // The rate and amount views are wrapped in Ref holders so the submit listener can read
        // them when the add button is pressed.
        Ref.ObjectRef rateHolder = new Ref.ObjectRef();
        rateHolder.element = dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_rate);
        Ref.ObjectRef amountHolder = new Ref.ObjectRef();
        amountHolder.element = dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_amount);
        Spinner spinner = (Spinner) dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_sclt);
        Spinner teamSpinner = (Spinner) dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_sclt_team);
        TextView addButton = (TextView) dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_add_button);
        ImageView cancelButton = (ImageView) dialog.findViewById(cricket.livescoreline.exchange.world777.R.id.play_khai_lagai_cancel_button);
        // In edit mode the stored row is read back so the dialog opens with its current values.
        if (mode == 1) {
            DatabaseHelper databaseHelper = this.dbHelper;
            Intrinsics.checkNotNull(databaseHelper);
            Cursor rawQuery = databaseHelper.getReadableDatabase().rawQuery("SELECT  * FROM PlayObtaLixMatchDetail WHERE ID=" + rowId, null);
            rawQuery.getCount();
            // moveToNext puts the cursor on its first row; the count check below keeps the
            // do-while from reading an empty cursor.
            rawQuery.moveToNext();
            ArrayList rows = new ArrayList();
            rows.clear();
            if (rawQuery.getCount() != 0) {
                do {
                    PlayObtaLix playObtaLix = new PlayObtaLix();
                    // Columns are read by position, 0 to 8, so this mapping depends on the table's
                    // column order.
                    playObtaLix.setCID(rawQuery.getString(0));
                    playObtaLix.setPID(rawQuery.getString(1));
                    playObtaLix.setTxt_rate(rawQuery.getString(2));
                    playObtaLix.setTxt_amount(rawQuery.getString(3));
                    playObtaLix.setTxt_khai_Lagai(rawQuery.getString(4));
                    playObtaLix.setTxt_selectteam(rawQuery.getString(5));
                    playObtaLix.setTxt_team1_amount(rawQuery.getString(6));
                    playObtaLix.setTxt_team2_amount(rawQuery.getString(7));
                    playObtaLix.setTxt_draw(rawQuery.getString(8));
                    rows.add(playObtaLix);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            // Each matching row overwrites the fields, so if the query returns several rows the
            // last one's values stay in the form.
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                PlayObtaLix stored = (PlayObtaLix) it.next();
                ((TextView) rateHolder.element).setText(stored.getTxt_rate().toString());
                ((TextView) amountHolder.element).setText(stored.getTxt_amount().toString());
                // The stored option and team are kept in fields so the spinner setup below can
                // find and select them.
                this.selectedObtaLix = stored.getTxt_khai_Lagai().toString();
                this.selectedTeam = stored.getTxt_selectteam().toString();
            }
        }
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
        // The submit listener gets the mode and row ID, so one button serves both adding and
        // updating.
        addButton.setOnClickListener(new PlayObtaLixSubmitListener(this, rateHolder, amountHolder, dialog, mode, format, rowId));
        ArrayList obtaLixOptions = new ArrayList();
        obtaLixOptions.add("Khai");
        obtaLixOptions.add("Lagai");
        ArrayAdapter optionAdapter = new ArrayAdapter(this, cricket.livescoreline.exchange.world777.R.layout.popup_spiner_item, obtaLixOptions);
        optionAdapter.setDropDownViewResource(cricket.livescoreline.exchange.world777.R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(optionAdapter);
        // Selects the spinner item whose text equals the stored option; with no match the spinner
        // stays on its first item, "Khai".
        if (mode == 1) {
            int size = obtaLixOptions.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(String.valueOf(obtaLixOptions.get(i)), this.selectedObtaLix)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
        spinner.setOnItemSelectedListener(new ObtaLixSpinnerListener(this, 0));
        ArrayList teamOptions = new ArrayList();
        teamOptions.add(this.team1);
        teamOptions.add(this.team2);
        ArrayAdapter teamAdapter = new ArrayAdapter(this, cricket.livescoreline.exchange.world777.R.layout.popup_spiner_item, teamOptions);
        teamAdapter.setDropDownViewResource(cricket.livescoreline.exchange.world777.R.layout.support_simple_spinner_dropdown_item);
        teamSpinner.setAdapter(teamAdapter);
        // Team entries are team1 at index 0 and team2 at index 1, matching the order the team
        // names were saved in.
        if (mode == 1) {
            int teamCount = teamOptions.size();
            for (int i = 0; i < teamCount; i++) {
                if (Intrinsics.areEqual(String.valueOf(teamOptions.get(i)), this.selectedTeam)) {
                    teamSpinner.setSelection(i);
                    break;
                }
            }
        }
        teamSpinner.setOnItemSelectedListener(new ObtaLixSpinnerListener(this, 1));
    }

    public final void loadLagaiList() {
        DatabaseHelper databaseHelper = this.dbHelper;
        Intrinsics.checkNotNull(databaseHelper);
        // The match ID must be present and numeric: a null fails checkNotNull and non-digit text
        // makes parseInt throw NumberFormatException.
        String str = this.matchId;
        Intrinsics.checkNotNull(str);
        int parseInt = Integer.parseInt(str);
        // Fetches every saved entry for this match, using the same column layout as the edit query
        // in showLagaiDialog.
        Cursor rawQuery = databaseHelper.getReadableDatabase().rawQuery("SELECT  * FROM PlayObtaLixMatchDetail WHERE PID=" + parseInt, null);
        rawQuery.getCount();
        rawQuery.moveToNext();
        ArrayList rows = new ArrayList();
        if (rawQuery.getCount() != 0) {
            do {
                PlayObtaLix playObtaLix = new PlayObtaLix();
                playObtaLix.setCID(rawQuery.getString(0));
                playObtaLix.setPID(rawQuery.getString(1));
                playObtaLix.setTxt_rate(rawQuery.getString(2));
                playObtaLix.setTxt_amount(rawQuery.getString(3));
                playObtaLix.setTxt_khai_Lagai(rawQuery.getString(4));
                playObtaLix.setTxt_selectteam(rawQuery.getString(5));
                playObtaLix.setTxt_team1_amount(rawQuery.getString(6));
                playObtaLix.setTxt_team2_amount(rawQuery.getString(7));
                playObtaLix.setTxt_draw(rawQuery.getString(8));
                rows.add(playObtaLix);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        // With no rows nothing is attached, so the recycler keeps whatever adapter it had, or
        // none.
        if (!rows.isEmpty()) {
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                PlayObtaLix stored = (PlayObtaLix) it.next();
                // Each row is copied field by field into a new object before being added to the
                // shared list.
                PlayObtaLix copy = new PlayObtaLix();
                String pid = stored.getPID();
                Intrinsics.checkNotNullExpressionValue(pid, "getPID(...)");
                copy.setCID(stored.getCID());
                copy.setPID(stored.getPID());
                copy.setTxt_rate(stored.getTxt_rate());
                copy.setTxt_amount(stored.getTxt_amount());
                copy.setTxt_team1_amount(stored.getTxt_team1_amount());
                copy.setTxt_team2_amount(stored.getTxt_team2_amount());
                copy.setTxt_selectteam(stored.getTxt_selectteam());
                copy.setTxt_khai_Lagai(stored.getTxt_khai_Lagai());
                copy.setTxt_draw(stored.getTxt_draw());
                this.lagaiRows.add(copy);
                // A new adapter is built and attached after every row, so the one left in place
                // holds the full list. It also gets the two header text views, which it shows the
                // running totals in, and the row's PID as an int. That PID equals the match ID
                // used in the query.
                this.lagaiAdapter = new ObtaLixAdapter(this, this.lagaiRows, getBinding().firstText, getBinding().thirdText, Integer.parseInt(pid), this);
                getBinding().recyclerView.setAdapter(this.lagaiAdapter);
            }
        }
    }
}
