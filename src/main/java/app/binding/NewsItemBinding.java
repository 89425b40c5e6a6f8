/*
 * Shows a CWNews's news_name in a row's newsName text view. The four-slot view array supplies the
 * root layout (slot 0), newsName (1), image (2) and time view (3). setNews stores the model,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * before writing the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.model.CWNews;

import databinding.DataBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewsItemBinding extends NewsBaseBinding {
    /**
     * Only imgNews and time are listed here, at slots 2 and 3.
     */
    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;
    @NonNull
    public final TextView newsName;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.imgNews, 2);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.time, 3);
    }

    public NewsItemBinding(@NonNull View root) {
        this(root, DataBindingBase.mapBindings(root, 4, viewIndices));
    }
    private NewsItemBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Argument order is image, root layout, time view, matching NewsBaseBinding's constructor.
        super(root, (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.newsName = (TextView) bindings[1];
        this.newsName.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(cricket.livescoreline.exchange.world777.R.id.dataBinding, this);
        // Bit 0x2 forces the first pass to write newsName, which stays null until setNews runs.
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                String snews_name = null;
                CWNews news = this.news;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null news leaves newsName with null text. The image and time views are never
                // written here.
                if (news != null) {
                    // read news.news_name
                    snews_name = news.getNews_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.newsName, snews_name);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending 0x1 with 0x2; both values pass the 0x3 test, so the outcome is the
        // same.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound news and schedules a rebind of the views that show it. */
    public void setNews(CWNews value) {
        this.news = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
