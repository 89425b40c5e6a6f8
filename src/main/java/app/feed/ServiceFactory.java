package app.feed;

import android.os.Build;

import com.google.firebase.firestore.FirebaseFirestore;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

import factories.LegacyFactory;
import factories.ModernFactory;
import functions.Callback;
import lambdas.KotlinLambda;
import lifecycle.LifecycleOwnerKt;
import loader.Components;
import loader.LoaderBuilder;
import runtime.Intrinsics;

import java.util.ArrayList;

/**
 * Zero-argument providers. Index 0 returns the Firestore instance, and any other index builds a
 * new loader on every call.
 */
public final class ServiceFactory extends KotlinLambda implements Callback {
    public static final ServiceFactory firestoreProvider = new ServiceFactory(0);
    public static final ServiceFactory repositoryProvider = new ServiceFactory(1);
    public final int index;

    public ServiceFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FirebaseFirestore.getInstance();
            default:
                CricketWorldApplication cricketWorldApplication = CricketWorldApplication.instance;
                if (cricketWorldApplication == null) {
                    // Throws if the application instance is not set yet, so this must run only
                    // after the application has been created.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                LoaderBuilder builder = new LoaderBuilder(cricketWorldApplication);
                // These four lists stay empty; only the factory list gets an entry.
                ArrayList firstList = new ArrayList();
                ArrayList secondList = new ArrayList();
                ArrayList thirdList = new ArrayList();
                ArrayList fourthList = new ArrayList();
                ArrayList factoryList = new ArrayList();
                // API level 28 and up gets ModernFactory; older devices get LegacyFactory.
                factoryList.add(Build.VERSION.SDK_INT >= 28 ? new ModernFactory() : new LegacyFactory());
                builder.components = new Components(LifecycleOwnerKt.toList(firstList), LifecycleOwnerKt.toList(secondList), LifecycleOwnerKt.toList(thirdList), LifecycleOwnerKt.toList(fourthList), LifecycleOwnerKt.toList(factoryList));
                return builder.build();
        }
    }
}
