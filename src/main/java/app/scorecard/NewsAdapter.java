package app.scorecard;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewsBaseBinding;
import app.binding.NewsItemBinding;
import app.ui.click.ClickHandler;

import b2.o_2;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWNews;
import com.google.protobuf.k_2;
import i8.r_2;
import l2.h_2;
import config.AppConstants;
import s1.d1_2;
import s1.f0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter over its own list, which starts empty. Callers fill newsList and then notify the
 * adapter.
 */
public final class NewsAdapter extends f0_2 {
    public final ArrayList newsList = new ArrayList();

    @Override
    public final int a() {
        return this.newsList.size();
    }

    @Override
    public final d1_2 h(RecyclerView parent) {
        r_2.n(parent, "parent");
        String str = AppConstants.value;
        LayoutInflater from = k_2.h(parent);
        int i = NewsBaseBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = w0.b_2.a;
        NewsBaseBinding binding = (NewsBaseBinding) w0.e_2.B(from, R.layout.item_news, parent, false, null);
        r_2.m(binding, "inflate(...)");
        // The holder wraps binding.rootLayout, the same view that gets the click listener.
        final NewsHolder viewHolder = new NewsHolder(binding.rootLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void g(d1_2 holder, int position) {
        final NewsHolder viewHolder = (NewsHolder) holder;
        CWNews news = (CWNews) this.newsList.get(position);
        final CWNews newsItem = news;
        NewsItemBinding binding = (NewsItemBinding) viewHolder.binding;
        // store the news item, mark it dirty and request a rebind
        binding.news = newsItem;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.t();
        binding.E();
        TextView timeView = viewHolder.binding.timeView;
        Long date = newsItem.getDate();
        // A null date fails here, before any formatting.
        r_2.k(date);
        long longValue = date;
        String formattedDate = "";
        // Date takes epoch milliseconds, formatted in the default time zone. For example, 86400000
        // gives "02-01-1970" in UTC.
        try {
            formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(longValue));
        } catch (Exception e) {
        }
        timeView.setText(formattedDate);
        viewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(11, viewHolder, newsItem));
        ImageView image = viewHolder.binding.image;
        r_2.m(image, "imgNews");
        String imgUrl = newsItem.getImage();
        o_2 instance = b2.a_2.a(image.getContext());
        h_2 builder = new h_2(image.getContext());
        builder.c = imgUrl;
        builder.e(image);
        builder.c(R.drawable.app_notif_icon);
        builder.d(R.drawable.app_notif_icon);
        instance.b(builder.a());
    }
}
