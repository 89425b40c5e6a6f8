/*
 * One click listener whose integer kind picks the action, with two untyped arguments whose meaning
 * depends on that kind. Each branch casts arg1 and arg2 to the types it expects, so a mismatched
 * pair only fails, with ClassCastException, when the view is clicked. Several kinds open a link
 * with ACTION_VIEW from different activities, others start player, match or news screens with an
 * extra, one launches a season loader in the activity's lifecycle scope, and one toggles a section
 * whose open state lives in the fragment. Kind 0 forwards to another listener and then dismisses a
 * Snackbar through reflection.
 */
package app.ui.click

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.ScoreCardBindingBase
import app.prefs.OverPreferences
import app.scorecard.BatsmanAdapter
import app.scorecard.BowlerAdapter
import app.scorecard.CardHolder
import app.scorecard.FeaturedSeriesHolder
import app.scorecard.LiveCardHolder
import app.scorecard.LiveCardViewHolder
import app.scorecard.LiveSeriesHolder
import app.scorecard.NewsHolder
import app.scorecard.SeasonMatchesLoader
import app.scorecard.TileHolder
import app.ui.LiveLineFragment
import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity
import cricket.livescoreline.exchange.world777.activitys.MainActivity
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity
import cricket.livescoreline.exchange.world777.model.CWBatorder
import cricket.livescoreline.exchange.world777.model.CWBowlorder
import cricket.livescoreline.exchange.world777.model.CWLive
import cricket.livescoreline.exchange.world777.model.CWNews
import cricket.livescoreline.exchange.world777.model.Last5Match
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * The pairing of kind to argument types is fixed only by the casts in onClick, so every place that
 * builds a ClickHandler must pass arguments matching its kind.
 */
class ClickHandler(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : View.OnClickListener {

    /**
     * No branch returns a value or consumes the click: each either starts an activity, changes
     * views and state, or delegates.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Runs the action listener, then dismisses the banner
            0 -> {
                val banner: BaseTransientBottomBar<*> = arg1 as Snackbar
                val original: View.OnClickListener = arg2 as View.OnClickListener

                // The wrapped listener runs first; if it throws, the banner is never dismissed.
                original.onClick(view)
                // The event number is passed through unchanged to the reflective dispatch below.
                banner.dismissWithEvent(1)
            }

            // ACTION_VIEW with no chooser and no handler check, so startActivity throws
            // ActivityNotFoundException when nothing on the device can open the link.
            1 -> {
                val link = arg1 as String
                val activity = arg2 as LiveLineActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
            }

            // Terms dialog accepted
            2 -> {
                val activity = arg1 as MainActivity
                val dialog = arg2 as Dialog
                // The flag is saved before the dialog closes and before the activity is told, so
                // it is already stored when onTermsAgreed runs.
                OverPreferences.putValue(activity, "is_agree_terms", true)
                dialog.dismiss()
                activity.onTermsAgreed()
            }

            // Same link opening as kind 1, started from MainActivity instead.
            3 -> {
                val link = arg1 as String
                val activity = arg2 as MainActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
            }

            // Same link opening, started from NewsDetailActivity.
            4 -> {
                val link = arg1 as String
                val activity = arg2 as NewsDetailActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
            }

            // Same link opening, started from PlayerInfoActivity.
            5 -> {
                val link = arg1 as String
                val activity = arg2 as PlayerInfoActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
            }

            6 -> {
                val batsman = arg1 as CWBatorder
                val adapter = arg2 as BatsmanAdapter
                val context = view.context
                val intent = Intent(view.context, PlayerInfoActivity::class.java)
                intent.putExtra("player_id", batsman.pid)
                val score = adapter.scoreCard.score
                // When the adapter's score card has no score, team_id is still put, but with a
                // null value.
                intent.putExtra("team_id", score?.team_id)
                context.startActivity(intent)
            }

            7 -> {
                val bowler = arg1 as CWBowlorder
                val adapter = arg2 as BowlerAdapter
                val context = view.context
                val intent = Intent(view.context, PlayerInfoActivity::class.java)
                // Same as kind 6 but for a bowler row; team_id again comes from the adapter's
                // score card.
                intent.putExtra("player_id", bowler.pid)
                val score = adapter.scoreCard.score
                intent.putExtra("team_id", score?.team_id)
                context.startActivity(intent)
            }

            8 -> {
                val holder = arg1 as LiveCardHolder
                val match = arg2 as CWLive
                val binding = holder.binding
                val intent = Intent(binding.root.context, LiveLineActivity::class.java)
                // Passing CWLive to putExtra compiles only if CWLive is Serializable or
                // Parcelable.
                intent.putExtra("match_data", match)
                binding.root.context.startActivity(intent)
            }

            9 -> {
                val match = arg1 as Last5Match
                val holder = arg2 as CardHolder
                // The view's context itself must be a FragmentActivity; a wrapped context fails
                // this cast.
                val context = view.context as FragmentActivity
                // The coroutine is cancelled when the activity's lifecycle is destroyed, and each
                // click starts a new loader with no check for one already running.
                context.lifecycleScope.launch { SeasonMatchesLoader(match, holder).load() }
            }

            10 -> {
                val holder = arg1 as TileHolder
                val match = arg2 as CWLive
                val binding = holder.binding
                val intent = Intent(binding.root.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", match)
                binding.root.context.startActivity(intent)
            }

            11 -> {
                val holder = arg1 as NewsHolder
                val news = arg2 as CWNews
                val binding = holder.binding
                // This holder's binding is reached through rootLayout rather than root.
                val intent = Intent(binding.rootLayout.context, NewsDetailActivity::class.java)
                // The whole news object travels under NEWS_ID, not an identifier.
                intent.putExtra("NEWS_ID", news)
                binding.rootLayout.context.startActivity(intent)
            }

            12 -> {
                val holder = arg1 as LiveSeriesHolder
                val match = arg2 as CWLive
                val binding = holder.binding
                val intent = Intent(binding.root.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", match)
                binding.root.context.startActivity(intent)
            }

            13 -> {
                val holder = arg1 as FeaturedSeriesHolder
                val match = arg2 as CWLive
                val binding = holder.binding
                val intent = Intent(binding.root.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", match)
                binding.root.context.startActivity(intent)
            }

            14 -> {
                val holder = arg1 as LiveCardViewHolder
                val match = arg2 as CWLive
                val binding = holder.binding
                val intent = Intent(binding.root.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", match)
                binding.root.context.startActivity(intent)
            }

            // Toggles the expandable section and its arrow
            15 -> {
                val fragment = arg1 as LiveLineFragment
                val binding = arg2 as ScoreCardBindingBase
                // The open state is kept on the fragment, not read from the view, so the two must
                // stay in step: if isExpanded is true, the details become GONE, the arrow turns
                // right and the flag becomes false; the next click reverses all three.
                val expanded = fragment.isExpanded
                val arrow = binding.team1Arrow
                val details = binding.rootSettings
                if (expanded) {
                    details.visibility = View.GONE
                    arrow.setImageResource(R.drawable.right_arrow)
                    fragment.isExpanded = false
                } else {
                    details.visibility = View.VISIBLE
                    arrow.setImageResource(R.drawable.down_arrow)
                    fragment.isExpanded = true
                }
            }
            else -> {
                // Every kind outside 0 to 15 lands here. arg1 must be a link and arg2 a
                // ObtaLixCalculatorActivity.
                val link = arg1 as String
                // Any kind outside 0 to 15, including negative ones, expects this activity here.
                val activity = arg2 as ObtaLixCalculatorActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
            }
        }
    }
}

/**
 * Kind 0 is Material's Snackbar action click, which R8 merged into this class. Snackbar ends its
 * action click with dispatchDismiss(event), which is protected: reached by reflection.
 */
private fun BaseTransientBottomBar<*>.dismissWithEvent(event: Int) {
    // The lookup runs on every call and only finds a method declared directly on
    // BaseTransientBottomBar; if it is absent, NoSuchMethodException is thrown.
    val dispatch = BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
    // Needed because the method is protected and this function is outside its class hierarchy.
    dispatch.isAccessible = true
    // Any exception thrown inside the dispatched method arrives wrapped in
    // InvocationTargetException.
    dispatch.invoke(this, event)
}
