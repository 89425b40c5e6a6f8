/*
 * Builds one row per entry of overs, showing the over label, its runs text and a nested list of
 * that over's balls. onCreateViewHolder inflates item_last_24_balls, wraps four child views in a
 * ListPanelBinding and stores it on a SummaryHolder, which onBindViewHolder casts back to. The
 * first bind of a row gives the nested list a spacing decoration and a BallAdapter. Later binds
 * hand that adapter the new balls. The overs list is held by reference, so a caller that changes
 * it must notify this adapter.
 */
package app.scorecard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.model.Last4Over
import app.binding.ListPanelBinding
import app.decoration.SpacingItemDecoration

class Last4OverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    constructor(activity: FragmentActivity, overList: ArrayList<Last4Over>) : super() {
        this.overs = overList
        this.activity = activity
        this.inflater = activity.layoutInflater
        this.highlightText = false
    }

    var overs: ArrayList<Last4Over>

    val activity: Activity
    val inflater: LayoutInflater
    val highlightText: Boolean

    override fun getItemCount(): Int {
        return overs.size;
    }

    override fun getItemId(i: Int): Long {
        return i.toLong();
    }

    /**
     * The position is also the view type, so holders are never shared between positions and
     * onCreateViewHolder runs once per position shown.
     */
    override fun getItemViewType(i: Int): Int {
        return i;
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = baseViewHolder as SummaryHolder
        val binding = holder.binding

        binding.name.setText(overs.get(i).over());

        val overRuns = overs.get(i).runs()
        binding.status.setText(overRuns);

        // A null adapter marks this nested list's first bind. addItemDecoration stacks, so adding
        // the spacing on every bind would widen the gaps each time.
        if (binding.list.adapter == null) {
            binding.list.addItemDecoration(
                SpacingItemDecoration(
                    this.activity.resources.getDimension(R.dimen._4sdp)
                        .toInt(), 0
                )
            )
            binding.list.adapter = BallAdapter(activity, overs.get(i).balls)
        } else {
            val ballsAdapter =
                binding.list.adapter as BallAdapter
            ballsAdapter.ballList = overs.get(i).balls;
            ballsAdapter.notifyDataSetChanged();
        }

        // With 4 overs, last is 3, so only row 3 hides its separator.
        val last = overs.size - 1
        if (i == last) {
            binding.separator.setVisibility(View.GONE)
        } else {
            binding.separator.setVisibility(View.VISIBLE)
        }

        if (this.highlightText) {
            binding.name.setTextColor(this.activity.getColor(R.color.white))
            binding.status.setTextColor(this.activity.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = this.inflater
                .inflate(R.layout.item_last_24_balls, parent, false)

        // Each lookup throws with the resource name of the missing id, so a layout change fails at
        // creation rather than at bind.
        var id = R.id.devider
        val separator =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.over
        val name =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.runs
        val status =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rvBalls
        val list =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // The root must be a LinearLayout, over and runs TextViews and rvBalls a RecyclerView, or
        // these casts throw.
        val binding =
            ListPanelBinding(
                view as LinearLayout, separator,
                name as TextView, status as TextView, list as RecyclerView
            )

        val holder = SummaryHolder(
            view as LinearLayout
        )
        holder.binding = binding
        return holder
    }
}
