/*
 * Runs one settings action per click, chosen by type: 0 opens RankingActivity, 1 the calculator
 * activity, 2 a share chooser, 3 an e-mail to support pinned to one mail app, 4 a delayed
 * ActionRunnable, 5 PrivacyActivity with isPrivacy false, and any other value PrivacyActivity with
 * isPrivacy true. Each case returns straight after its action.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.tasks.ActionRunnable;

import cricket.livescoreline.exchange.world777.activitys.PrivacyActivity;
import cricket.livescoreline.exchange.world777.activitys.RankingActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;

/**
 * Handles clicks on the settings screen; the type selects the entry.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.startActivity(new Intent(fragment.getActivity(), RankingActivity.class));
                return;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.getActivity(), ObtaLixCalculatorActivity.class));
                return;
            }
            case 2: {
                // ACTION_SEND with a text/plain type; wrapping it in createChooser shows the app
                // picker every time instead of reusing a default app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "CRICKET WORLD 777 - LIVE LINE");
                intent.putExtra("android.intent.extra.TEXT",
                        "Check out the fastest Live Cricket Score & Match Odds \n \nhttps://play.google.com/store/apps/details?id=cricket.livescoreline.exchange.world777");
                fragment.startActivity(Intent.createChooser(intent, "CRICKET WORLD 777 - LIVE LINE"));
                return;
            }
            case 3: {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SENDTO");
                // SENDTO with a mailto: URI reaches only e-mail apps; no type is set, as
                // Intent.setType would clear the data.
                intent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL must be a String array; a single String is not read as a recipient
                // list.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                intent.setPackage("com.google.android.gm");
                // The check runs after setPackage, so it looks for the pinned app itself.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    // Shown when no activity in the pinned package resolves the intent, so the tap
                    // never throws ActivityNotFoundException.
                    Toast.makeText(fragment.requireActivity(), "No app available to send email.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                // Posted to the main looper with a 3000 ms delay, so the click returns at once and
                // the runnable later runs on the UI thread; nothing here cancels it.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment, 24), 3000L);
                return;
            }
            case 5: {
                // The two PrivacyActivity cases differ only in the isPrivacy extra, and every type
                // from 6 up lands in the default one.
                Intent intent = new Intent(fragment.getActivity(), PrivacyActivity.class);
                intent.putExtra("isPrivacy", false);
                fragment.requireActivity().startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(fragment.getActivity(), PrivacyActivity.class);
                intent.putExtra("isPrivacy", true);
                fragment.requireActivity().startActivity(intent);
                return;
            }
        }
    }
}
