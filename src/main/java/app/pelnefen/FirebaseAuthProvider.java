package app.pelnefen;

import com.google.firebase.auth.FirebaseAuth;

import app.functions.Callback;
import app.lambda.KotlinLambda;

/**
 * Each invoke returns the default FirebaseAuth instance.
 */
public final class FirebaseAuthProvider extends KotlinLambda implements Callback {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider(0);

    @Override
    public final Object invoke() {
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthProvider(int i4) {
        super(i4);
    }
}
