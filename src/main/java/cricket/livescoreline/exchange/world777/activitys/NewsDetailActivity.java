package cricket.livescoreline.exchange.world777.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.Serializable;

import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.feed.SnapshotCallback;
import app.pelnefen.NewsDetailHandler;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWNews;

/**
 * One news item in full: picture, title, series and date, and the long text, which is stored apart
 * (collection "newsdetails", keyed like the news item). The item comes as the Serializable extra
 * "NEWS_ID" (CWNews); a notification adds the marker extra "newsdetails".
 */
public final class NewsDetailActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE;

    /** The news item shown; set before anything reads it. */
    public CWNews newsData;

    private Binding binding;

    /** The screen's views (layout activity_news_detail). */
    public static final class Binding implements ViewBinding {
        public final RelativeLayout root;
        public final ImageView back;
        public final TextView titleText;
        public final LinearLayout adContainer;
        public final CardView bannerCard;
        public final ImageView imgBannerHome;
        public final ImageView newsImage;
        public final TextView newsTitle;
        public final TextView newsInfo;
        public final TextView newsDescription;

        Binding(View view) {
            root = (RelativeLayout) view;
            back = view.findViewById(R.id.back);
            titleText = view.findViewById(R.id.titleText);
            adContainer = view.findViewById(R.id.adContainer);
            bannerCard = view.findViewById(R.id.bannerCard);
            imgBannerHome = view.findViewById(R.id.imgBannerHome);
            newsImage = view.findViewById(R.id.newsImage);
            newsTitle = view.findViewById(R.id.newsTitle);
            newsInfo = view.findViewById(R.id.newsInfo);
            newsDescription = view.findViewById(R.id.newsDescription);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Serializable extra = getIntent().getSerializableExtra("NEWS_ID");
        if (!(extra instanceof CWNews)) {
            finish();
            return;
        }
        newsData = (CWNews) extra;
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_news_detail, null, false));
        setContentView(binding.root);
        binding.titleText.setText(R.string.mdl_news);
        binding.newsTitle.setText(newsData.getNews_title());
        binding.back.setOnClickListener(view -> close());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                close();
            }
        });

        MatchRepository.loadBanner(LifecycleOwnerKt.getLifecycleScope(this), new NewsDetailHandler(this, 0));
        loadNewsDetails();
    }

    public final Binding getBinding() {
        return binding;
    }

    /** The long text of this item; NewsDetailHandler 1 fills the screen, also when none is found. */
    private void loadNewsDetails() {
        String key = newsData.getKey() != null ? newsData.getKey() : newsData.getId();
        Task<QuerySnapshot> task = MatchRepository.firestore().collection("newsdetails").whereEqualTo("key", key).get();
        NewsDetailHandler onLoaded = new NewsDetailHandler(this, 1);
        task.addOnSuccessListener(new SnapshotCallback(3, onLoaded)::invoke);
        task.addOnFailureListener(new ResultHandler(3, onLoaded));
    }

    /** Opened alone from a notification, leaving goes to the main screen instead of out of the app. */
    private void close() {
        if (getIntent().hasExtra("newsdetails") && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
