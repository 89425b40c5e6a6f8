/*
 * Callback that writes a fetched list of news items into a NewsFragment's adapter and then clears
 * the fragment's loading flag. In mode 0 it appends the list to the existing items and reports
 * only the inserted range. In any other mode it replaces all items, refreshes the whole adapter,
 * and sets the adapter on the RecyclerView if the view binding still exists. invoke casts its
 * argument to List, forwards it to handleResult and returns Unit.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerLayoutBinding;
import app.scorecard.NewsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {

    /**
     * 0 selects append; every other value selects replace.
     */
    public final int mode;
    public final NewsFragment fragment;

    public ListResultHandler(NewsFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }


    public final void handleResult(List list) {
        switch (mode) {

            case 0: {
                Object outcome = list;
                NewsFragment owner = fragment;
                // Errors while appending, for example an argument that is not a Collection, are
                // caught and printed. They do not stop the flag reset below.
                try {
                    NewsAdapter adapter = owner.getNewsAdapter();
                    ArrayList newsList = adapter.newsList;
                    // The size taken before addAll is the insertion start. For example, 10
                    // existing items plus 5 new ones gives notifyItemRangeInserted(10, 5).
                    int length = newsList.size();
                    newsList.addAll((Collection) outcome);
                    adapter.notifyItemRangeInserted(length, ((List) outcome).size());
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                // The throwable is taken only when the try block stored a failure. On success,
                // outcome is Unit and error stays null.
                Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                if (error != null) {
                    error.printStackTrace();
                }
                // Runs whether or not the append failed, so a later load can start again.
                owner.isLoading.set(false);
                break;
            }
            default: {
                NewsAdapter adapter = fragment.getNewsAdapter();
                ArrayList newsList = adapter.newsList;
                // Clearing before adding leaves the adapter holding exactly the new list; an empty
                // list leaves it empty.
                newsList.clear();
                newsList.addAll((Collection) list);
                adapter.notifyDataSetChanged();
                RecyclerLayoutBinding newsBinding = fragment.binding;
                // binding is null once the fragment's view is gone. In that case the adapter is
                // not set again, but the flag is still cleared.
                RecyclerView recyclerView = newsBinding != null ? newsBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setAdapter(fragment.getNewsAdapter());
                }
                fragment.isLoading.set(false);
                break;
            }
        }
    }


    @Override
    public final Object invoke(Object obj) {
        // Both branches behave the same; mode only matters inside handleResult.
        switch (mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                handleResult((List) obj);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                handleResult((List) obj);
                return unit2;
        }
    }
}
