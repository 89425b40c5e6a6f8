/*
 * Shows one expandable card per innings in scoreCards: the header with score, overs and team name,
 * and a details section with bowling labels, extras, boundaries, yet-to-bat names and four nested
 * lists for batsmen, bowlers, fall of wickets and partnerships. onCreateViewHolder looks up every
 * child view, failing early if one is missing, and packs them into an ItemMessageRowBinding held
 * by a SeriesCardHolder. onBindViewHolder fills that binding and reuses nested adapters while they
 * still belong to the same card. During the first pass over all rows each card is collapsed and
 * the last one expanded, with the open state saved per position in OverPreferences. The header
 * click is handed to RowClickListener with the holder, position and this adapter.
 */
package app.scorecard

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.model.CWScoreCardData
import app.binding.ItemMessageRowBinding
import app.prefs.OverPreferences
import app.util.UiHelpers

class TeamDetailsAdapter(
    val scoreCards: ArrayList<CWScoreCardData>,
    val matchFormat: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays true until the last position has been bound once. Until then every bound row is
     * collapsed again, even on a rebind.
     */
    var expandFirst: Boolean = true

    override fun getItemCount(): Int {
        return scoreCards.size
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Returning the position as view type keeps each card in its own holder, so a holder's
     * expanded state is never carried to another position.
     */
    override fun getItemViewType(i: Int): Int {
        return i
    }


    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = baseViewHolder as SeriesCardHolder
        val teamInfo = scoreCards.get(i);
        val extras = teamInfo.extras;

        val binding = holder.binding
        // score and extras are required. A card without either throws here or at the extras text
        // below.
        binding.scoreText.setText(teamInfo.score!!.runWicket());
        binding.overText.setText(teamInfo.score.over(this.matchFormat));
        binding.teamName.setText(teamInfo.score.name!!);
        binding.summaryText.setText(teamInfo.score.runWicket() + " " + teamInfo.score.over(this.matchFormat));

        // Only the exact string "100B" switches the bowling headers to balls, dots and runs per
        // ball. Any other format, including null-free but differently cased text, gets overs,
        // maidens and economy.
        val is100Balls = this.matchFormat == "100B";

        val firstLabel = binding.firstLabel;
        val middleLabel = binding.middleLabel;
        val rateLabel = binding.rateLabel;

        if (!is100Balls) {
            firstLabel.setText("O");
            middleLabel.setText("M");
            rateLabel.setText("ER");
        } else {
            firstLabel.setText("B");
            middleLabel.setText("D");
            rateLabel.setText("RPB");
        }

        // With extras 12, bye 1, lb 2, wide 6, noball 3 and penalty 0 this gives "12 (b 1, lb 2, w
        // 6, nb 3, p 0)".
        val result =
            extras!!.extras.toString() + " (b " + extras.bye + ", lb " + extras.lb + ", w " + extras.wide + ", nb " + extras.noball + ", p " + extras.penalty + ")"
        binding.extrasText.setText(result);

        val boundariesResult = "(4s " + extras.fours + ", 6s " + extras.sixes + ")"
        binding.boundariesText.setText(boundariesResult)

        // The list's own text form is used with its square brackets removed, so names A and B
        // become "A, B".
        val yetToBatString =
            teamInfo.yettobat.toString().replace("[", "").replace("]", "");
        binding.yetToBatText.setText(yetToBatString)

        val batsmenList = binding.batsmenList
        // A refresh brings new card objects, so a list from an earlier card gets a new adapter.
        if (batsmenList.adapter == null || (batsmenList.adapter as BatsmanAdapter).scoreCard !== teamInfo) {
            // batorder is only read when a new adapter is built, so a null there fails only on
            // that path.
            val batList = teamInfo.batorder!!;
            batsmenList.adapter = BatsmanAdapter(batList, teamInfo)
        } else {
            val adapter = batsmenList.adapter as BatsmanAdapter
            adapter.notifyDataSetChanged()
        }


        val bowlersList = binding.bowlersList
        // The check is by reference, so an equal but new card object still gets a fresh
        // BowlerAdapter.
        if (bowlersList.adapter == null || (bowlersList.adapter as BowlerAdapter).scoreCard !== teamInfo) {
            val bowlerList = teamInfo.bowlorder!!;
            bowlersList.adapter = BowlerAdapter(bowlerList, teamInfo)
        } else {
            val adapter = bowlersList.adapter as BowlerAdapter
            adapter.notifyDataSetChanged()
        }

        // fow_new is used when it has entries, and otherwise the card falls back to fow. A card
        // whose fow_new is empty or null must carry fow, or the fallback throws.
        val newFowList = teamInfo.fow_new;
        val fallOfWicketList = binding.fallOfWicketList;

        if (newFowList != null && !newFowList.isEmpty()) {
            val newAdapter = FallOfWicketPlayerAdapter()
            newAdapter.items = newFowList;

            // When an adapter of this kind is already set, the adapter built above is discarded
            // and the set one takes the new list.
            if (fallOfWicketList.adapter is FallOfWicketPlayerAdapter) {
                val firstAdapter = fallOfWicketList.adapter as FallOfWicketPlayerAdapter;
                firstAdapter.items = newFowList;
                firstAdapter.notifyDataSetChanged();

            } else {
                fallOfWicketList.adapter = newAdapter;
            }
        } else {
            val fowList = teamInfo.fow!!;
            val newAdapter = FallOfWicketAdapter()
            newAdapter.items = fowList;

            // Switching between the two fall-of-wicket kinds between binds replaces the adapter,
            // because the type test fails for the other kind.
            if (fallOfWicketList.adapter is FallOfWicketAdapter) {
                val firstAdapter = fallOfWicketList.adapter as FallOfWicketAdapter;
                firstAdapter.items = fowList;
                firstAdapter.notifyDataSetChanged();

            } else {
                fallOfWicketList.adapter = newAdapter;
            }
        }

        val partnershipList = binding.partnershipList
        // Unlike the two lists above, this compares the partnership list itself, so a new card
        // that shares the same list object keeps the existing adapter.
        if (partnershipList.adapter == null || (partnershipList.adapter as PartnershipAdapter).partnerships !== teamInfo.partnerships) {
            val partnerships = teamInfo.partnerships!!;
            partnershipList.adapter = PartnershipAdapter(partnerships)
        } else {
            val adapter = partnershipList.adapter as PartnershipAdapter
            adapter.notifyDataSetChanged()
        }

        // On the first pass, position 0 of a two-card list saves "0" as false and stays collapsed.
        // Position 1 is collapsed here, then expanded below, and saves "1" as true.
        if (this.expandFirst) {
            binding.detailsSection.visibility = View.GONE
            binding.arrowImage.setImageResource(R.drawable.right_arrow)
            OverPreferences.putBoolean(binding.root.context, i.toString(), false)
        }

        // Only binding the last position ends the first pass. Rows bound afterwards keep whatever
        // visibility and saved value they already have.
        if (this.scoreCards.size == i + 1) {
            this.expandFirst = false
        }

        // The last innings is always shown expanded.
        if (i == this.scoreCards.size - 1) {
            // This runs after the collapse above, so the last row ends up expanded even on the
            // first pass. Its saved state is then true (open).
            binding.detailsSection.visibility = View.VISIBLE
            binding.arrowImage.setImageResource(R.drawable.down_arrow)
            OverPreferences.putBoolean(binding.root.context, i.toString(), true)
        }

        // A new listener is set on every bind, carrying the current position and this adapter.
        holder.binding.headerLayout.setOnClickListener(RowClickListener(holder, i, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = UiHelpers.inflaterFor(parent)
            .inflate(R.layout.team_details, parent, false)

        // Each lookup throws with the resource name of the missing id, so a mismatched
        // team_details layout fails when the row is created.
        var id = R.id.boundaries
        val boundaries =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.er
        val er =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.iv_up_down
        val arrowImage =
            ViewBindings.findChildViewById<ImageView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.layTeamDetail
        val detailsSection =
            ViewBindings.findChildViewById<LinearLayout>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // ll_bowler, ll_team and native_ad are only checked for presence and are not kept in the
        // binding.
        id = R.id.ll_bowler
        ViewBindings.findChildViewById<LinearLayout>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.ll_team
        ViewBindings.findChildViewById<LinearLayout>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.m
        val m =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // The root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout

        id = R.id.native_ad
        ViewBindings.findChildViewById<LinearLayout>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.o
        val o =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.overs
        val overs =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rl_match_score_title
        val headerLayout =
            ViewBindings.findChildViewById<RelativeLayout>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rvBatsman
        val batsmenList =
            ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rvBowler
        val bowlersList =
            ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rvFallOfWicket
        val fallOfWicketList =
            ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.rvPartnerShip
        val partnershipList =
            ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.score
        val score =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.txtMatchDetail
        val matchDetail =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.txtMatchExtras
        val matchExtras =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.txtTeamName
        val teamName =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        id = R.id.txtYetToBat
        val yetToBat =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // The views are passed in a fixed order, which has to match ItemMessageRowBinding's
        // constructor parameters.
        val binding =
            ItemMessageRowBinding(
                root, boundaries, er, arrowImage, detailsSection, m, o, overs,
                headerLayout, batsmenList, bowlersList, fallOfWicketList, partnershipList,
                score, matchDetail, matchExtras, teamName, yetToBat
            )

        // The holder is built on the same root view the binding wraps, so onBindViewHolder can
        // reach every child through holder.binding.
        val holder = SeriesCardHolder(root)
        holder.binding = binding
        return holder
    }


}
