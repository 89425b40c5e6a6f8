/*
 * Click handler that opens a stored link in another app, using an ACTION_VIEW intent started from
 * a LiveLineFragment. The variant fixed at construction selects a switch branch. Every branch
 * builds the same intent, so 0, 1 and any other value behave alike.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 or 1 falls to the default branch.
     */
    public final int variant;
    public final String link;
    public final LiveLineFragment fragment;

    /**
     * Nothing is checked here; a null link or fragment only fails the null checks when the view is
     * clicked.
     */
    public LinkClickListener(String link, LiveLineFragment fragment, int variant) {
        this.variant = variant;
        this.link = link;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                String str = this.link;
                LiveLineFragment liveLineFragment = this.fragment;
                // A null link or fragment throws from these checks before any intent is built.
                Intrinsics.checkNotNullParameter(str, "$link");
                Intrinsics.checkNotNullParameter(liveLineFragment, "this$0");
                // No component or type is set, so the system chooses the app that handles the URI;
                // startActivity throws ActivityNotFoundException if no app can.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                liveLineFragment.startActivity(intent);
                return;
            case 1:
                String str2 = this.link;
                LiveLineFragment liveLineFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(str2, "$link");
                Intrinsics.checkNotNullParameter(liveLineFragment2, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(str2));
                liveLineFragment2.startActivity(intent2);
                return;
            default:
                String str3 = this.link;
                LiveLineFragment liveLineFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(str3, "$link");
                Intrinsics.checkNotNullParameter(liveLineFragment3, "this$0");
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse(str3));
                liveLineFragment3.startActivity(intent3);
                return;
        }
    }
}
