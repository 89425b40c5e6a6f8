/*
 * Handles the clicks of the calculator screen, with one listener instance per button chosen by the
 * type given at construction. Type 0 goes back and type 1 opens the list screen. Type 2 and every
 * other value check the two team names typed into the screen's binding, and show an alert dialog
 * when a name is missing or both names match. When the names are valid, they are trimmed and saved
 * with today's date as a new table row, and the row ID returned by the insert is passed with the
 * names to the next screen. Type 2 writes PlayObtaLixMatchName and starts ObtaLixActivity; any
 * other type writes SessionMatchName and starts SessionActivity.
 */
package app.obtalix.click;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.pelnefen.DialogDismissListener;
import app.binding.PlayerSearchBinding;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixListActivity;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ObtaLixCalculatorClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 goes back, 1 opens the list, 2 saves a match, and any other
     * value saves a session. It is fixed for the listener's life.
     */
    public final int type;
    /**
     * Screen that supplies the two text inputs and dbHelper, and from which the next activity is
     * started.
     */
    public final ObtaLixCalculatorActivity activity;

    public ObtaLixCalculatorClickListener(ObtaLixCalculatorActivity obtaLixCalculatorActivity, int type) {
        this.type = type;
        this.activity = obtaLixCalculatorActivity;
    }

    /**
     * Copies the type and activity into locals once. Every branch ends in a return, so at most one
     * action runs per click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int type = this.type;
        ObtaLixCalculatorActivity activity = this.activity;
        switch (type) {

            case 0:
                // Throws if the captured activity is null, before any action is taken.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the list screen on top without finishing this one, so back returns to the
                // calculator.
                activity.startActivity(new Intent(activity, ObtaLixListActivity.class));
                return;

            case 2:
                Intent intent;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The alert dialog is built on every click of this button but shown only when a
                // check fails; on the save path it is never shown.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.calculator_add_alert_dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows. The -1 and -2 below are MATCH_PARENT width and WRAP_CONTENT height.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setLayout(-1, -2);
                // Both views come from calculator_add_alert_dialog. The title receives the
                // message, and the yes button gets a DialogDismissListener built with this dialog
                // and a code that differs per message.
                TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
                PlayerSearchBinding binding = activity.getBinding();
                Intrinsics.checkNotNull(binding);
                // nameInput holds Team 1 and numberInput holds Team 2, as the messages below show.
                // The save path runs only when both have a non-zero length.
                if (binding.nameInput.length() != 0) {
                    PlayerSearchBinding binding2 = activity.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    if (binding2.numberInput.length() != 0) {
                        PlayerSearchBinding binding3 = activity.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        if (binding3.nameInput.getText().toString() != "") {
                            PlayerSearchBinding binding4 = activity.getBinding();
                            Intrinsics.checkNotNull(binding4);
                            if (binding4.numberInput.getText().toString() != "") {
                                PlayerSearchBinding binding5 = activity.getBinding();
                                Intrinsics.checkNotNull(binding5);
                                String teamOneText = binding5.nameInput.getText().toString();
                                PlayerSearchBinding binding6 = activity.getBinding();
                                Intrinsics.checkNotNull(binding6);
                                // The double negation means "names are equal", compared as trimmed,
                                // the way they are saved.
                                if (!(!Intrinsics.areEqual(teamOneText.trim(), binding6.numberInput.getText().toString().trim()))) {
                                    // Names that are equal after trimming, for example "India" and
                                    // " India ", stop here with the different-name message and
                                    // nothing is saved.
                                    titleView.setText("Please enter Team 1 & Team 2 different name.");
                                    dialog.show();
                                    yesButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                                    return;
                                }
                                // The intent is created here but started only after the row has
                                // been inserted.
                                intent = new Intent(activity, ObtaLixActivity.class);
                                PlayerSearchBinding binding7 = activity.getBinding();
                                Intrinsics.checkNotNull(binding7);
                                String rawTeamOne = binding7.nameInput.getText().toString();
                                // trim leading and trailing whitespace
                                int end = rawTeamOne.length() - 1;
                                boolean startFound = false;
                                int start = 0;
                                while (start <= end) {
                                    // A char counts as whitespace when its code is 32 or below,
                                    // the same rule String.trim uses. The loop first moves start
                                    // past such chars, then moves end back. Example: "  India "
                                    // (length 8) ends with start 2 and end 6, giving "India".
                                    boolean isSpace = Intrinsics.compare(rawTeamOne.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                // For input that is all whitespace, start passes end and
                                // subSequence(start, end + 1) yields an empty string. For example,
                                // "  " gives start 2 and end 1, so the call is subSequence(2, 2).
                                String team1 = rawTeamOne.subSequence(start, end + 1).toString();
                                PlayerSearchBinding binding8 = activity.getBinding();
                                Intrinsics.checkNotNull(binding8);
                                String rawTeamTwo = binding8.numberInput.getText().toString();
                                // trim leading and trailing whitespace
                                int end2 = rawTeamTwo.length() - 1;
                                boolean startFound2 = false;
                                int start2 = 0;
                                while (start2 <= end2) {
                                    boolean isSpace2 = Intrinsics.compare(rawTeamTwo.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                                    if (!startFound2) {
                                        if (!isSpace2) {
                                            startFound2 = true;
                                        } else {
                                            start2++;
                                        }
                                    } else if (!isSpace2) {
                                        break;
                                    } else {
                                        end2--;
                                    }
                                }
                                String team2 = rawTeamTwo.subSequence(start2, end2 + 1).toString();
                                // Today's date as a two-digit day, two-digit month and four-digit
                                // year joined by hyphens, using the default locale and time zone.
                                String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                SQLiteOpenHelper dbHelper = activity.dbHelper;
                                Intrinsics.checkNotNull(dbHelper);
                                // The row stores the trimmed names, not the raw input, along with
                                // the formatted date.
                                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("TEAM1", team1);
                                contentValues.put("TEAM2", team2);
                                contentValues.put("DATE", date);
                                // insert returns the new row ID, or -1 if the insert fails; in
                                // both cases that value is what goes out as pid below.
                                long matchRowId = writableDatabase.insert("PlayObtaLixMatchName", null, contentValues);
                                SQLiteOpenHelper dbHelper2 = activity.dbHelper;
                                Intrinsics.checkNotNull(dbHelper2);
                                // The query yields one row per table row, so getCount() is the
                                // table's row count after the insert; the ID insert() returned goes out
                                // as "pid" (the count differs once a match has been deleted).
                                Cursor cursor = dbHelper2.getWritableDatabase().rawQuery("SELECT last_insert_rowid() FROM PlayObtaLixMatchName", null);
                                cursor.moveToLast();
                                cursor.getCount();
                                cursor.close();
                                // The match screen receives the trimmed names, set fixed at 1, and
                                // pid as a String rather than a long.
                                intent.putExtra("Team1", team1);
                                intent.putExtra("Team2", team2);
                                intent.putExtra("set", 1);
                                intent.putExtra("pid", String.valueOf(matchRowId));
                                // The calculator is not finished, so back from the match screen
                                // returns here.
                                activity.startActivity(intent);
                                return;
                            }
                        }
                    }
                }
                // Reached when the save path above did not run. If Team 1 is filled and Team 2 is
                // empty, the dialog asks for Team 2.
                PlayerSearchBinding binding3 = activity.getBinding();
                Intrinsics.checkNotNull(binding3);
                if (binding3.nameInput.length() != 0) {
                    PlayerSearchBinding binding4 = activity.getBinding();
                    Intrinsics.checkNotNull(binding4);
                    if (binding4.numberInput.length() == 0) {
                        titleView.setText("Please enter Team2.");
                        dialog.show();
                        yesButton.setOnClickListener(new DialogDismissListener(dialog, 6));
                        return;
                    }
                }
                PlayerSearchBinding binding4 = activity.getBinding();
                Intrinsics.checkNotNull(binding4);
                // The reverse case: Team 2 is filled and Team 1 is empty, so the dialog asks for
                // Team 1.
                if (binding4.nameInput.length() == 0) {
                    PlayerSearchBinding binding5 = activity.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    if (binding5.numberInput.length() != 0) {
                        titleView.setText("Please enter Team1.");
                        dialog.show();
                        yesButton.setOnClickListener(new DialogDismissListener(dialog, 5));
                        return;
                    }
                }
                PlayerSearchBinding binding5 = activity.getBinding();
                Intrinsics.checkNotNull(binding5);
                // Both inputs empty gives the combined message; isEmpty here matches length() == 0
                // above.
                if (binding5.nameInput.getText().toString().isEmpty()) {
                    PlayerSearchBinding binding6 = activity.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    if (binding6.numberInput.getText().toString().isEmpty()) {
                        titleView.setText("Please enter Team 1 & Team 2.");
                        dialog.show();
                        yesButton.setOnClickListener(new DialogDismissListener(dialog, 7));
                        return;
                    }
                }
                // Any remaining case compares the raw, untrimmed text. Different names return with
                // no dialog and no save; equal names show the different-name message.
                PlayerSearchBinding binding7 = activity.getBinding();
                Intrinsics.checkNotNull(binding7);
                String teamOneName = binding7.nameInput.getText().toString();
                PlayerSearchBinding binding8 = activity.getBinding();
                Intrinsics.checkNotNull(binding8);
                if (!Intrinsics.areEqual(teamOneName, binding8.numberInput.getText().toString())) {
                    return;
                }
                titleView.setText("Please enter Team 1 & Team 2 different name.");
                dialog.show();
                yesButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                return;

            // Every type other than 0, 1 and 2 lands here. It runs the same checks as type 2, with
            // comma-styled messages and its own dismiss codes, but it saves to SessionMatchName
            // and opens SessionActivity.
            default:
                Intent intent2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog2 = new Dialog(activity);
                dialog2.setContentView(R.layout.calculator_add_alert_dialog);
                Window window3 = dialog2.getWindow();
                Intrinsics.checkNotNull(window3);
                window3.setBackgroundDrawable(new ColorDrawable(0));
                Window window4 = dialog2.getWindow();
                Intrinsics.checkNotNull(window4);
                window4.setLayout(-1, -2);
                TextView yesButton2 = (TextView) dialog2.findViewById(R.id.btn_yes);
                TextView titleView2 = (TextView) dialog2.findViewById(R.id.tv_title);
                PlayerSearchBinding binding9 = activity.getBinding();
                Intrinsics.checkNotNull(binding9);
                if (binding9.nameInput.length() != 0) {
                    PlayerSearchBinding binding10 = activity.getBinding();
                    Intrinsics.checkNotNull(binding10);
                    if (binding10.numberInput.length() != 0) {
                        PlayerSearchBinding binding11 = activity.getBinding();
                        Intrinsics.checkNotNull(binding11);
                        if (binding11.nameInput.getText().toString() != "") {
                            PlayerSearchBinding binding12 = activity.getBinding();
                            Intrinsics.checkNotNull(binding12);
                            if (binding12.numberInput.getText().toString() != "") {
                                PlayerSearchBinding binding13 = activity.getBinding();
                                Intrinsics.checkNotNull(binding13);
                                String teamOneText2 = binding13.nameInput.getText().toString();
                                PlayerSearchBinding binding14 = activity.getBinding();
                                Intrinsics.checkNotNull(binding14);
                                // Trimmed names that match, for example "Aus" and "Aus  ", stop
                                // here without a save.
                                if (!(!Intrinsics.areEqual(teamOneText2.trim(), binding14.numberInput.getText().toString().trim()))) {
                                    titleView2.setText("Please, enter Team 1 & Team 2 different name");
                                    dialog2.show();
                                    yesButton2.setOnClickListener(new DialogDismissListener(dialog2, 12));
                                    return;
                                }
                                intent2 = new Intent(activity, SessionActivity.class);
                                PlayerSearchBinding binding15 = activity.getBinding();
                                Intrinsics.checkNotNull(binding15);
                                String rawTeamOne2 = binding15.nameInput.getText().toString();
                                // trim leading and trailing whitespace
                                int end3 = rawTeamOne2.length() - 1;
                                boolean startFound3 = false;
                                int start3 = 0;
                                while (start3 <= end3) {
                                    // Same whitespace rule as the type 2 trimming: chars with code
                                    // 32 or below are dropped from both ends, and all-whitespace
                                    // input becomes an empty string.
                                    boolean isSpace3 = Intrinsics.compare(rawTeamOne2.charAt(!startFound3 ? start3 : end3), 32) <= 0;
                                    if (!startFound3) {
                                        if (!isSpace3) {
                                            startFound3 = true;
                                        } else {
                                            start3++;
                                        }
                                    } else if (!isSpace3) {
                                        break;
                                    } else {
                                        end3--;
                                    }
                                }
                                String sessionTeam1 = rawTeamOne2.subSequence(start3, end3 + 1).toString();
                                PlayerSearchBinding binding16 = activity.getBinding();
                                Intrinsics.checkNotNull(binding16);
                                String rawTeamTwo2 = binding16.numberInput.getText().toString();
                                // trim leading and trailing whitespace
                                int end4 = rawTeamTwo2.length() - 1;
                                boolean startFound4 = false;
                                int start4 = 0;
                                while (start4 <= end4) {
                                    boolean isSpace4 = Intrinsics.compare(rawTeamTwo2.charAt(!startFound4 ? start4 : end4), 32) <= 0;
                                    if (!startFound4) {
                                        if (!isSpace4) {
                                            startFound4 = true;
                                        } else {
                                            start4++;
                                        }
                                    } else if (!isSpace4) {
                                        break;
                                    } else {
                                        end4--;
                                    }
                                }
                                String sessionTeam2 = rawTeamTwo2.subSequence(start4, end4 + 1).toString();
                                // The session row is dated with the same dd-MM-yyyy pattern as
                                // match rows.
                                String date2 = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                SQLiteOpenHelper dbHelper3 = activity.dbHelper;
                                Intrinsics.checkNotNull(dbHelper3);
                                SQLiteDatabase writableDatabase2 = dbHelper3.getWritableDatabase();
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("TEAM1", sessionTeam1);
                                contentValues2.put("TEAM2", sessionTeam2);
                                contentValues2.put("DATE", date2);
                                // Row ID of the new session, or -1 if the insert fails; it is sent
                                // on as the pid extra.
                                long sessionRowId = writableDatabase2.insert("SessionMatchName", null, contentValues2);
                                SQLiteOpenHelper dbHelper4 = activity.dbHelper;
                                Intrinsics.checkNotNull(dbHelper4);
                                // As in type 2, "pid" is not the row count but the new row's ID, i.e.
                                // the value of last_insert_rowid().
                                Cursor cursor2 = dbHelper4.getWritableDatabase().rawQuery("SELECT last_insert_rowid() FROM SessionMatchName", null);
                                cursor2.moveToLast();
                                cursor2.getCount();
                                cursor2.close();
                                // SessionActivity receives the same four extras that
                                // ObtaLixActivity gets in type 2, with set fixed at 1.
                                intent2.putExtra("Team1", sessionTeam1);
                                intent2.putExtra("Team2", sessionTeam2);
                                intent2.putExtra("set", 1);
                                intent2.putExtra("pid", String.valueOf(sessionRowId));
                                activity.startActivity(intent2);
                                return;
                            }
                        }
                    }
                }
                // Team 1 is filled and Team 2 is empty, so the dialog asks for Team 2.
                PlayerSearchBinding binding17 = activity.getBinding();
                Intrinsics.checkNotNull(binding17);
                if (binding17.nameInput.length() != 0) {
                    PlayerSearchBinding binding18 = activity.getBinding();
                    Intrinsics.checkNotNull(binding18);
                    if (binding18.numberInput.length() == 0) {
                        titleView2.setText("Please, enter Team2");
                        dialog2.show();
                        yesButton2.setOnClickListener(new DialogDismissListener(dialog2, 10));
                        return;
                    }
                }
                PlayerSearchBinding binding18 = activity.getBinding();
                Intrinsics.checkNotNull(binding18);
                // Team 1 is empty and Team 2 is filled, so the dialog asks for Team 1.
                if (binding18.nameInput.length() == 0) {
                    PlayerSearchBinding binding19 = activity.getBinding();
                    Intrinsics.checkNotNull(binding19);
                    if (binding19.numberInput.length() != 0) {
                        titleView2.setText("Please, enter Team1");
                        dialog2.show();
                        yesButton2.setOnClickListener(new DialogDismissListener(dialog2, 9));
                        return;
                    }
                }
                PlayerSearchBinding binding19 = activity.getBinding();
                Intrinsics.checkNotNull(binding19);
                // Both inputs are empty, so the dialog asks for both teams.
                if (binding19.nameInput.getText().toString().isEmpty()) {
                    PlayerSearchBinding binding20 = activity.getBinding();
                    Intrinsics.checkNotNull(binding20);
                    if (binding20.numberInput.getText().toString().isEmpty()) {
                        titleView2.setText("Please, enter Team 1 & Team 2");
                        dialog2.show();
                        yesButton2.setOnClickListener(new DialogDismissListener(dialog2, 11));
                        return;
                    }
                }
                // Untrimmed comparison: different names end the click silently, and equal names
                // show the different-name message.
                PlayerSearchBinding binding21 = activity.getBinding();
                Intrinsics.checkNotNull(binding21);
                String teamOneName2 = binding21.nameInput.getText().toString();
                PlayerSearchBinding binding22 = activity.getBinding();
                Intrinsics.checkNotNull(binding22);
                if (!Intrinsics.areEqual(teamOneName2, binding22.numberInput.getText().toString())) {
                    return;
                }
                titleView2.setText("Please, enter Team 1 & Team 2 different name");
                dialog2.show();
                yesButton2.setOnClickListener(new DialogDismissListener(dialog2, 12));
                return;
        }
    }
}
