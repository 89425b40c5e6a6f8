/*
 * Supplies shared zero-argument factories, for example as Lazy initialisers. The kind chosen at
 * construction picks the product: 0 returns the FirebaseFirestore default instance, 1 builds a
 * LiveMatchAdapter4, and any other kind builds a NewsAdapter.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import app.scorecard.LiveMatchAdapter4;
import app.scorecard.NewsAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory firestoreFactory = new ServiceFactory(0);
    public static final ServiceFactory liveMatchAdapterFactory = new ServiceFactory(1);
    public static final ServiceFactory newsAdapterFactory = new ServiceFactory(2);
    public final int kind;

    public ServiceFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // getInstance returns the same default Firestore instance on every call.
                return FirebaseFirestore.getInstance();
            case 1:
                // The adapter kinds build a new adapter on every invocation; a Lazy wrapper keeps
                // only the first one.
                return new LiveMatchAdapter4();
            default:
                return new NewsAdapter();
        }
    }
}
