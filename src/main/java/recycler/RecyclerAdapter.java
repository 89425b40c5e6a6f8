package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the project's list adapters: a RecyclerView.Adapter over its own item list.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter {
}
