/*
 * RecyclerView adapter for news cards backed by its own public newsList. Each holder is created
 * from the item_news layout with rootLayout as its item view. Binding a row pushes the CWNews into
 * the generated binding, shows its date as dd-MM-yyyy, attaches a click handler carrying the
 * holder and item, and loads the news image with Coil.
 */
package app.scorecard;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewsBaseBinding;
import app.binding.NewsItemBinding;
import app.ui.click.ClickHandler;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWNews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import androidx.databinding.DataBindingUtil;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class NewsAdapter extends RecyclerView.Adapter {
    /**
     * The adapter never reports changes to this public list, so whoever edits it must call a
     * notify method afterwards.
     */
    public final ArrayList newsList = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.newsList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = UiHelpers.inflaterFor(parent);
        NewsBaseBinding binding = (NewsBaseBinding) DataBindingUtil.inflate(from, R.layout.item_news, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final NewsHolder viewHolder = new NewsHolder(binding.rootLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NewsHolder viewHolder = (NewsHolder) holder;
        CWNews news = (CWNews) this.newsList.get(position);
        final CWNews newsItem = news;
        // The holder keeps the base binding type; the cast requires item_news to produce
        // NewsItemBinding and throws ClassCastException otherwise.
        NewsItemBinding binding = (NewsItemBinding) viewHolder.binding;
        // store the news item, mark it dirty and request a rebind
        binding.news = newsItem;
        // OR-ing under the binding's lock adds this bit without clearing any other pending dirty
        // bits.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        TextView timeView = viewHolder.binding.timeView;
        Long date = newsItem.getDate();
        Intrinsics.checkNotNull(date);
        // The date is read as epoch milliseconds and formatted in the default time zone and
        // locale; for example 86400000 becomes 02-01-1970 in a UTC zone. Any formatting exception
        // leaves the text empty.
        long longValue = date;
        String formattedDate = "";
        try {
            formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(longValue));
        } catch (Exception e) {
        }
        timeView.setText(formattedDate);
        viewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(11, viewHolder, newsItem));
        ImageView image = viewHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "imgNews");
        String imgUrl = newsItem.getImage();
        ImageLoader instance = Coil.imageLoader(image.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(imgUrl);
        // The image loads asynchronously into the view, with app_notif_icon shown while loading
        // and on error.
        builder.target(image);
        builder.placeholder(R.drawable.app_notif_icon);
        builder.error(R.drawable.app_notif_icon);
        instance.enqueue(builder.build());
    }
}
