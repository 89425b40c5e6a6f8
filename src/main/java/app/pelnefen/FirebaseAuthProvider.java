/*
 * Supplies the default FirebaseAuth instance each time it is invoked, as a no-argument Kotlin
 * function; INSTANCE is the shared instance.
 */
package app.pelnefen;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FirebaseAuthProvider extends Lambda implements Function0 {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider(0);

    @Override
    public final Object invoke() {
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthProvider(int arity) {
        super(arity);
    }
}
