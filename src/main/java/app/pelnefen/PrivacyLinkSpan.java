/*
 * Clickable text span on the main screen that opens the privacy screen with isPrivacy set to
 * false. It draws itself underlined in the navi_blue color. A click also sets the shared boolean
 * holder to true, which the code that created the span can read.
 */
package app.pelnefen;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.PrivacyActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final Ref.BooleanRef state;

    public final MainActivity activity;

    public PrivacyLinkSpan(Ref.BooleanRef booleanHolder, MainActivity mainActivity) {
        super();
        this.state = booleanHolder;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        // The flag is set before navigating and is never cleared here.
        this.state.element = true;
        Context context = this.activity;
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("isPrivacy", false);
        context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link color and underline first; the lines below then set the
        // underline and color explicitly.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(this.activity.getResources().getColor(R.color.navi_blue));
    }
}
