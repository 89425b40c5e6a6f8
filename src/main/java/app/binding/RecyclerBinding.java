package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindingBase;

/**
 * Keeps only the match list and the layout shown when no match is listed.
 */
public final class RecyclerBinding implements ViewBindingBase {

    public final RecyclerView recyclerMatch;
    public final LinearLayout txtNoMatchAvailable;

    public RecyclerBinding(RelativeLayout root, RecyclerView recyclerMatch, LinearLayout txtNoMatchAvailable) {
        this.recyclerMatch = recyclerMatch;
        this.txtNoMatchAvailable = txtNoMatchAvailable;
    }

}
