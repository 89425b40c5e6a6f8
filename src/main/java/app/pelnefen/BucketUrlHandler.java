/*
 * Reads the first document of a Firestore query result and takes its bucket_url field. When the
 * trimmed value is not blank, it stores it in shared preferences under BUCKET_URL. The preference
 * holder is built from the application instance on first use and cached in its static field. An
 * empty query result does nothing.
 */
package app.pelnefen;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

import java.util.Map;

import app.config.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BucketUrlHandler extends Lambda implements Function1 {
    /**
     * Shared instance; the object holds no state.
     */
    public static final BucketUrlHandler INSTANCE = new BucketUrlHandler(1);

    public BucketUrlHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (!querySnapshot.isEmpty()) {
            // Only the first document is read; any others are ignored.
            Map<String, Object> data = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getData();
            // A missing field counts as empty, not as the text "null".
            String valueOf = String.valueOf(data != null && data.get("bucket_url") != null ? data.get("bucket_url") : "");
            // A whitespace-only value such as "  " is not saved, but it is still logged below.
            if (StringsKt.trim(valueOf).toString().length() > 0) {
                PrefsHolder prefsHolder = PrefsHolder.instance;
                if (prefsHolder == null) {
                    CricketWorldApplication cricketWorldApplication = CricketWorldApplication.instance;
                    if (cricketWorldApplication == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    prefsHolder = new PrefsHolder(cricketWorldApplication);
                    PrefsHolder.instance = prefsHolder;
                }
                String obj2 = StringsKt.trim(valueOf).toString();
                Intrinsics.checkNotNullParameter(obj2, "value");
                // apply writes the edit in the background without blocking the caller.
                prefsHolder.prefs.edit().putString("BUCKET_URL", obj2).apply();
            }
            System.out.println("payerImage   ".concat(valueOf));
        }
        return Unit.INSTANCE;
    }
}
