/*
 * Two shared zero-argument providers selected by index: index 0 returns the default
 * FirebaseFirestore instance, and any other index builds a new Coil ImageLoader for the
 * application context on every call.
 */
package app.feed;

import android.os.Build;

import com.google.firebase.firestore.FirebaseFirestore;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory firestoreProvider = new ServiceFactory(0);
    public static final ServiceFactory imageLoaderProvider = new ServiceFactory(1);
    /**
     * 0 selects Firestore; any other value, such as imageLoaderProvider's 1, builds an
     * ImageLoader.
     */
    public final int index;

    public ServiceFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // getInstance returns the same default Firestore instance on repeated calls, so
                // this branch creates nothing new.
                return FirebaseFirestore.getInstance();
            default:
                CricketWorldApplication cricketWorldApplication = CricketWorldApplication.instance;
                // CricketWorldApplication.instance must be set before this runs; when it is null,
                // throwUninitializedPropertyAccessException throws, and the following throw null
                // is never reached.
                if (cricketWorldApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                ImageLoader.Builder builder = new ImageLoader.Builder(cricketWorldApplication);
                // Only the decoder factory is registered; the other component lists stay empty.
                ComponentRegistry.Builder components = new ComponentRegistry.Builder();
                // API level 28 (P) and up gets ImageDecoderDecoder; older devices get GifDecoder.
                components.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
                builder.components(components.build());
                // A fresh loader is returned each time, and nothing in this class caches it.
                return builder.build();
        }
    }
}
