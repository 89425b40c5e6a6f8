package cricket.livescoreline.exchange.world777.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.feed.MatchRepository;
import app.pelnefen.BucketUrlHandler;
import app.pelnefen.FirebaseAuthProvider;

/**
 * The launcher: stores the storage bucket URL from `settings`, opens the main screen (and the live
 * line of a pushed match) and closes itself.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MatchRepository.firestore().collection("settings").get().addOnSuccessListener(BucketUrlHandler.INSTANCE::invoke);
        // The app's sign-in instance.
        FirebaseAuthProvider.INSTANCE.invoke();
        startActivity(new Intent(this, MainActivity.class));
        // Opened from a match notification: the live line follows with the pushed match.
        Intent intent = getIntent();
        if ("liveline".equals(intent.getStringExtra("liveline"))) {
            startActivity(new Intent(this, LiveLineActivity.class).putExtra("match_data", intent.getSerializableExtra("match_data")));
        }
        finish();
    }
}
