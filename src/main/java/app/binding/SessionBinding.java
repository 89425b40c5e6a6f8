/*
 * Holds the session calculator views, so the screen can set the team names, update the profit and
 * loss texts and feed the bid list. getRoot returns the plain View root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the session calculator screen: the two team names, the running profit and loss, and the
 * list of session bids.
 */
public final class SessionBinding implements ViewBinding {
    public final View root;
    public final TextView txtTeamOne;
    public final TextView txtTeamTwo;
    public final TextView txtProfit;
    public final TextView txtLoss;
    public final RecyclerView recyclerView;

    /**
     * Only stores references; nothing is looked up or initialised here.
     */
    public SessionBinding(View root, TextView txtTeamOne, TextView txtTeamTwo, TextView txtProfit, TextView txtLoss,
            RecyclerView recyclerView) {
        this.root = root;
        this.txtTeamOne = txtTeamOne;
        this.txtTeamTwo = txtTeamTwo;
        this.txtProfit = txtProfit;
        this.txtLoss = txtLoss;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
