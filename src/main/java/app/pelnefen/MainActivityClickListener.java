/*
 * Handles clicks for MainActivity, with kind picking the action. Kinds 0 and 1 both open a new
 * BottomAllSportsFragment over the activity. Any other kind opens the app's own store listing,
 * using the installed package name.
 */
package app.pelnefen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;

import app.ui.BottomAllSportsFragment;
import kotlin.jvm.internal.Intrinsics;


public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomAllSportsFragment bottomAllSportsFragment = new BottomAllSportsFragment();
                // A fresh fragment is built on each click, and its getTag() is still null before
                // show, so it is added without a tag. Each click adds its own instance.
                bottomAllSportsFragment.show(activity.getSupportFragmentManager(), bottomAllSportsFragment.getTag());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomAllSportsFragment bottomAllSportsFragment2 = new BottomAllSportsFragment();
                bottomAllSportsFragment2.show(activity.getSupportFragmentManager(), bottomAllSportsFragment2.getTag());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String packageName = activity.getPackageName();
                // Falls back to the web store page when no market app is installed.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    // The https fallback has no catch of its own, so if nothing can open it
                    // either, the exception propagates to the caller.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            }
        }
    }
}
