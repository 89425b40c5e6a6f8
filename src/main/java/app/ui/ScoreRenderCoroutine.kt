/*
 * Renders one live CWScore update into LiveLineFragment's score-card binding when run as a
 * coroutine block. run works down the card in order: it stores the score and teams on the
 * fragment, sets the powerplay, reduced-overs and live-event text, loads both flags, fills the
 * recent-ball lists, moves the bat icon to the striker, marks the toss winner, and then works out
 * the run rate and the chase or Test lead line. It shares state with the fragment across calls.
 * prevRun and prevOver decide when to scroll, and runs and ballsBowled are set just before
 * showRuns and showBallsRemaining are called. The "100B" format, matched ignoring case, switches
 * the ball list to last24balls() and the rates from per-six to per-ball figures.
 */
package app.ui

import android.graphics.Typeface
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.binding.ScoreCardBindingBase
import app.scorecard.BallAdapter
import app.scorecard.Last4OverAdapter
import coil.load
import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.model.CWScore
import kotlinx.coroutines.CoroutineScope
import app.util.UiHelpers

/**
 * One instance carries a single score snapshot. Every view call goes through fragment.binding, so
 * the fragment's view must exist when the block runs.
 */
class ScoreRenderCoroutine(
    private val score: CWScore,
    private val fragment: LiveLineFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored and run is not suspending, so the whole render runs on the caller's
     * dispatcher. Because run changes views, that caller must be on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        Log.e("Extended mScoreModel", score.last4overs.toString())
        // The !! throws at once if the view binding is null, before any field of the fragment is
        // changed.
        val itemView: ScoreCardBindingBase = fragment.binding!!
        itemView.setScore(score)
        // liveMatch is stored before any check, so the fragment keeps the newest snapshot even if
        // a later step throws.
        fragment.liveMatch = score
        if (fragment.binding != null) {
            fragment.battingTeam = score.bt
            fragment.bowlingTeam = score.bot
            // The powerplay banner is shown only when the batting team equals matchData.bt and
            // powerplay text is present. This branch never hides it again.
            if (fragment.battingTeam == fragment.matchData.bt && score.powerplay.length > 0) {
                itemView.powerplayText.visibility = View.VISIBLE
                itemView.powerplayText.text = score.powerplay
            }
            // over_reduced is read as HTML, so its markup is rendered rather than shown as raw
            // text.
            if (score.over_reduced.length > 0) {
                itemView.overReducedText.visibility = View.VISIBLE
                itemView.overReducedText.text =
                    Html.fromHtml(score.over_reduced)
            }
            // Both strings are trimmed and compared ignoring case. showLiveEvent fires only when
            // the text differs from what txtMessage already shows, so the same message arriving
            // again does not set off the event a second time.
            if (!itemView.txtMessage.text.toString().trim()
                    .equals(
                        score.message_text.trim(),
                        ignoreCase = true
                    )
            ) {
                fragment.showLiveEvent(score.message_text)
            }
            val team1Flag = itemView.team1Flag
            // t1_id!! throws if the id is null. The same icon is used as the placeholder while
            // loading and as the fallback when loading fails.
            team1Flag.load(UiHelpers.flagUrl(score.t1_id!!)) {
                placeholder(R.drawable.app_notif_icon)
                error(R.drawable.app_notif_icon)
            }
            val team2Flag = itemView.team2Flag
            team2Flag.load(UiHelpers.flagUrl(score.t2_id!!)) {
                placeholder(R.drawable.app_notif_icon)
                error(R.drawable.app_notif_icon)
            }
            // The first attempt is wrapped in runCatching. If anything inside throws, the block
            // below fills the lists again without the run/over check. For example, a run value of
            // "" makes toInt throw, which sends control to the fallback.
            if (runCatching {
                    // With run "0" and over "0.0" neither test passes, so the ball lists are left
                    // as they were until play starts.
                    if (score.run.trim().toInt() > 0 || score.over.trim().toFloat() > 0) {
                        // An empty last4overs selects the recent-balls panel and hides the 24-ball
                        // panel. Otherwise the over-by-over panel is shown.
                        if (score.last4overs.isEmpty()) {
                            itemView.rootLast24Ball.visibility = View.GONE
                            itemView.rootLast6balls.visibility = View.VISIBLE
                            // An existing adapter is reused: its list is swapped and
                            // notifyDataSetChanged redraws it. A new adapter is built only on the
                            // first render.
                            if (itemView.rvBalls.getAdapter() != null) {
                                (itemView.rvBalls.getAdapter() as BallAdapter).ballList =
                                    if (fragment.matchData.format
                                            .equals("100B", ignoreCase = true)
                                    ) score.last24balls() else score.balls_array
                                (itemView.rvBalls.getAdapter() as BallAdapter).notifyDataSetChanged()
                            } else {
                                itemView.rvBalls.setAdapter(
                                    BallAdapter(
                                        fragment.requireActivity(),
                                        if (fragment.matchData.format
                                                .equals("100B", ignoreCase = true)
                                        ) score.last24balls() else score.balls_array
                                    )
                                )
                            }
                        } else {
                            itemView.rootLast6balls.visibility = View.GONE
                            itemView.rootLast24Ball.visibility = View.VISIBLE
                            if (itemView.rvLast24Balls.getAdapter() != null) {
                                (itemView.rvLast24Balls.getAdapter() as Last4OverAdapter).overs =
                                    score.last4overs
                                (itemView.rvLast24Balls.getAdapter() as Last4OverAdapter).notifyDataSetChanged()
                            } else {
                                itemView.rvLast24Balls.setAdapter(
                                    Last4OverAdapter(
                                        fragment.requireActivity(),
                                        score.last4overs
                                    )
                                )
                            }
                        }
                    }
                }.exceptionOrNull() != null
            ) {
                // Fill the ball lists again when the first attempt failed
                if (score.last4overs.isEmpty()) {
                    itemView.rootLast24Ball.visibility = View.GONE
                    itemView.rootLast6balls.visibility = View.VISIBLE
                    // Only this ball-list branch of the fallback is wrapped again, so a second
                    // failure here is swallowed silently.
                    runCatching {
                        if (itemView.rvBalls.getAdapter() == null) {
                            itemView.rvBalls.setAdapter(
                                fragment.requireActivity().let { it1 ->
                                    BallAdapter(
                                        it1,
                                        if (fragment.matchData.format
                                                .equals("100B", ignoreCase = true)
                                        ) score.last24balls() else score.balls_array
                                    )
                                }
                            )
                        } else {
                            (itemView.rvBalls.getAdapter() as BallAdapter).ballList =
                                if (fragment.matchData.format
                                        .equals("100B", ignoreCase = true)
                                ) score.last24balls() else score.balls_array
                            (itemView.rvBalls.getAdapter() as BallAdapter).notifyDataSetChanged()
                        }
                    }
                } else {
                    itemView.rootLast6balls.visibility = View.GONE
                    itemView.rootLast24Ball.visibility = View.VISIBLE
                    // This over-list fallback has no runCatching, so an exception here ends run.
                    if (itemView.rvLast24Balls.getAdapter() == null) {
                        itemView.rvLast24Balls.setAdapter(
                            Last4OverAdapter(
                                fragment.requireActivity(),
                                score.last4overs
                            )
                        )
                    } else {
                        (itemView.rvLast24Balls.getAdapter() as Last4OverAdapter).overs =
                            score.last4overs
                        (itemView.rvLast24Balls.getAdapter() as Last4OverAdapter).notifyDataSetChanged()
                    }
                }
            }
            // The case-insensitive checks mean scrolling happens only when the run or over string
            // has changed since the previous render. The new values are then saved for the next
            // comparison.
            if (!fragment.prevRun
                    .equals(score.run, ignoreCase = true) || !fragment.prevOver
                    .equals(score.over, ignoreCase = true)
            ) {
                // This scrolls to the last item of last4overs, the newest over.
                itemView.rvLast24Balls.scrollToPosition(score.last4overs.size - 1)
                fragment.prevRun = score.run
                fragment.prevOver = score.over
            }
            // getFont may return null. In that case the font-setting calls below are still made,
            // with a null typeface.
            val kefaTypeface: Typeface? =
                ResourcesCompat.getFont(fragment.requireActivity(), R.font.kefa)
            // Any strick value other than "strick_1", compared ignoring case, puts the bat icon on
            // batsmanTwoName; "strick_1" puts it on batsmanOneName. The other view's drawables are
            // cleared first, so only one shows the bat.
            val strikerView: TextView = if (!"strick_1".equals(score.strick, ignoreCase = true)) {
                // The non-striker's name keeps the font but loses all compound drawables.
                itemView.batsmanOneName.setTypeface(kefaTypeface)
                itemView.batsmanOneName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                itemView.batsmanTwoName.setTypeface(kefaTypeface)
                itemView.batsmanTwoName
            } else {
                itemView.batsmanTwoName.setTypeface(kefaTypeface)
                itemView.batsmanTwoName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                itemView.batsmanOneName.setTypeface(kefaTypeface)
                itemView.batsmanOneName
            }
            // The bat drawable goes in the end position of whichever name was chosen as the
            // striker.
            strikerView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                fragment.requireActivity().getDrawable(R.drawable.bat),
                null
            )

            // The toss winner is found by looking for each team name, lowercased, inside the toss
            // text. With toss "India won the toss and chose to bat", bt "India" and bot
            // "Australia", only battingWonToss is true, so tossWinner becomes "India".
            val battingWonToss = score.toss.trim().lowercase()
                .contains(score.bt.trim().lowercase())
            val bowlingWonToss = score.toss.trim().lowercase()
                .contains(score.bot.trim().lowercase())
            // If both names match, for example when one name contains the other, or neither
            // matches, no winner is set and both icons are hidden.
            val tossWinner = if (battingWonToss == bowlingWonToss) {
                ""
            } else {
                (if (battingWonToss) score.bt else score.bot).trim()
            }
            // choseBowl also accepts "field". These two flags are used only when score.decision is
            // blank.
            val choseBat = score.toss.trim().lowercase().contains("bat")
            val choseBowl = score.toss.trim().lowercase().contains("bowl") ||
                score.toss.trim().lowercase().contains("field")
            var decisionText = score.decision.trim()
            // A non-blank decision is used as it is. Otherwise "bat" is checked first, so toss
            // text that contains both "bat" and "bowl" yields "Bat".
            if (decisionText.length == 0) {
                decisionText = if (choseBat) {
                    "Bat"
                } else if (choseBowl) {
                    "Bowl"
                } else {
                    ""
                }
            }
            val tossTeam = tossWinner.trim()
            val decision = decisionText.trim()
            // Both a winner and a decision are needed. If either is missing, both toss icons are
            // hidden.
            if (tossTeam.length > 0 && decision.length > 0) {
                // team1Toss is tied to the batting team and team2Toss to the bowling team.
                // Whichever one is shown, the other is hidden.
                if (tossTeam.trim().contains(
                        score.bt.trim(),
                        ignoreCase = true
                    )
                ) {
                    itemView.team2Toss.visibility = View.GONE
                    itemView.team1Toss.visibility = View.VISIBLE
                    // The icon follows decisionText, so a decision taken from the toss text
                    // ("...chose to bat") also shows the bat.
                    if (decision.equals("bat", ignoreCase = true)) {
                        itemView.team1Toss.setImageResource(R.drawable.bat)
                    } else {
                        // Any decision other than "bat", such as "Bowl" or "field", shows the ball
                        // icon.
                        itemView.team1Toss.setImageResource(R.drawable.ball)
                    }
                } else if (tossTeam.trim().contains(
                        score.bot.trim(),
                        ignoreCase = true
                    )
                ) {
                    itemView.team1Toss.visibility = View.GONE
                    itemView.team2Toss.visibility = View.VISIBLE
                    if (decision.equals("bat", ignoreCase = true)) {
                        itemView.team2Toss.setImageResource(R.drawable.bat)
                    } else {
                        itemView.team2Toss.setImageResource(R.drawable.ball)
                    }
                }
            } else {
                itemView.team1Toss.visibility = View.GONE
                itemView.team2Toss.visibility = View.GONE
            }
            // For 100B the over value is read as a float and truncated, so "57.0" gives 57. Other
            // formats go through parseOvers. The result feeds the rate and balls-left maths below.
            fragment.runs =
                if (fragment.matchData.format!!.equals("100B", ignoreCase = true)) score.over
                    .trim().toFloat().toInt() else fragment.parseOvers(
                    score.over.trim()
                )
            // runs is assigned just above, so showRuns is called only after it is updated. The
            // same holds for ballsBowled and showBallsRemaining.
            fragment.showRuns()
            // run is parsed here outside any runCatching, so a run value that is not an integer
            // throws and ends the render at this point.
            fragment.ballsBowled = score.run.trim().toInt()
            fragment.showBallsRemaining()
            // Non-100B: score.run divided by fragment.runs, times 6. For example, 120 and 90 give
            // 8.00. 100B: run divided by fragment.runs, so 80 and 50 give 1.60.
            val d = if (!fragment.matchData.format!!.equals("100B", ignoreCase = true)) {
                (score.run.trim().toFloat() / fragment.runs * 6).toDouble()
            } else {
                (score.run.trim().toFloat() / fragment.runs).toDouble()
            }
            if (fragment.matchData.format.equals("100B", ignoreCase = true)) {
                val format = String.format("%.2f", d)
                // 0 divided by 0 gives NaN, which String.format prints as "NaN". That case is
                // shown as a zero rate instead.
                if (format.equals("NaN", ignoreCase = true)) {
                    itemView.crr.setText("RPB:0.00")
                } else {
                    itemView.crr.setText("RPB: " + String.format("%.2f", d))
                }
            } else {
                val format = String.format("%.2f", d)
                if (format.equals("NaN", ignoreCase = true)) {
                    itemView.crr.setText("CRR: 0.00")
                } else {
                    itemView.crr.setText("CRR:" + String.format("%.2f", d))
                }
            }
            // A blank target skips the whole chase and Test section, leaving runsNeeded and the
            // required rate as they were.
            if (score.target.length > 0) {
                val targetRuns = score.target.toInt()
                val scoredRuns = score.run.trim().toInt()
                if (targetRuns > 0) {
                    val runsNeeded = targetRuns - scoredRuns
                    // Balls left is max_ball minus fragment.runs. With target 180, 150 scored,
                    // max_ball 120 and runs 96, this gives "Need 30 In 24 Balls", and the RR is
                    // 30/24*6 = 7.50.
                    val ballsLeft = score.max_ball.toInt() - fragment.runs
                    if (targetRuns > scoredRuns) {
                        // The chase has failed when no balls are left or wicket is "10". bosn is
                        // shown as the winner, and each return stops the checks that follow.
                        if (ballsLeft <= 0 || score.wicket == "10") {
                            itemView.runsNeeded.setText(score.bosn + " win")
                            if (fragment.matchData.format
                                    .equals("100B", ignoreCase = true)
                            ) {
                                // Finishing exactly one run short counts as a draw, but only when
                                // other_team_overs is not "0.0". For example, target 180 with 179
                                // scored shows "Draw".
                                if (targetRuns - 1 == scoredRuns && !score.other_team_overs
                                        .equals("0.0", ignoreCase = true)
                                ) {
                                    itemView.runsNeeded.setText("Draw")
                                }
                                itemView.rrr.setText("RRPB: 0.00")
                                return
                            }
                            if (targetRuns - 1 == scoredRuns && !score.other_team_overs
                                    .equals("0.0", ignoreCase = true)
                            ) {
                                itemView.runsNeeded.setText("Draw")
                            }
                            itemView.rrr.setText("RR: 0.00")
                            return
                        }
                        val bs = ("Need " + runsNeeded + " In " + ballsLeft + " Balls")
                        itemView.runsNeeded.setText(bs)
                        if (fragment.matchData.format
                                .equals("100B", ignoreCase = true)
                        ) {
                            // 100B shows the required rate per ball, with no ×6. For example, 30
                            // needed in 24 balls gives RRPB 1.25.
                            val rr = (runsNeeded.toFloat() / ballsLeft).toDouble()
                            if (String.format("%.2f", rr).equals("NaN", ignoreCase = true)) {
                                itemView.rrr.setText("RRPB: 0.00")
                                return
                            }
                            itemView.rrr.setText("RRPB: " + String.format("%.2f", rr))
                            return
                        }
                        val rr = (runsNeeded.toFloat() / ballsLeft * 6).toDouble()
                        if (String.format("%.2f", rr).equals("NaN", ignoreCase = true)) {
                            itemView.rrr.setText("RR: 0.00")
                            return
                        }
                        itemView.rrr.setText("RR: " + String.format("%.2f", rr))
                        return
                    }
                    // Scoring exactly the target shows bsn as the winner and zeroes the required
                    // rate.
                    if (targetRuns == scoredRuns) {
                        if (fragment.matchData.format
                                .equals("100B", ignoreCase = true)
                        ) {
                            itemView.runsNeeded.setText(score.bsn + " win")
                            itemView.rrr.setText("RRPB: 0.00")
                            return
                        }
                        itemView.runsNeeded.setText(score.bsn + " win")
                        itemView.rrr.setText("RR: 0.00")
                        return
                    }
                    // Here the score is above the target. The text is the same as for an exact
                    // hit, using the per-ball or per-six label.
                    if (fragment.matchData.format
                            .equals("100B", ignoreCase = true)
                    ) {
                        itemView.runsNeeded.setText(score.bsn + " win")
                        itemView.rrr.setText("RRPB: 0.00")
                        return
                    }
                    itemView.runsNeeded.setText(score.bsn + " win")
                    itemView.rrr.setText("RR: 0.00")
                    return
                }
                // Reached only when the target is non-empty and parses to zero or less. "test" is
                // matched ignoring case, as everywhere else.
                if (fragment.matchData.format.equals("test", ignoreCase = true)) {
                    // All four Test totals are parsed with toInt, so any blank or non-numeric
                    // field throws here.
                    val firstInningsRuns = score.run_1st.toInt()
                    val runs2 = score.run.trim().toInt()
                    val otherFirstInningsRuns = score.other_team_score_1st.toInt()
                    val otherRuns = score.other_team_score.toInt()
                    val battingTotal = firstInningsRuns + runs2
                    val bowlingTotal = otherFirstInningsRuns + otherRuns
                    // No first-innings runs on either side and no second-innings runs for the
                    // bowling side means nothing to compare, so the line is cleared.
                    if (firstInningsRuns == 0 && otherFirstInningsRuns == 0 && otherRuns == 0) {
                        itemView.runsNeeded.setText("")
                        return
                    }
                    // A lead or trail is shown only while at least one of the four innings values
                    // is still zero. When all four are non-zero, runsNeeded is left unchanged.
                    if (firstInningsRuns == 0 || runs2 == 0 || otherFirstInningsRuns == 0 || otherRuns == 0) {
                        if (battingTotal > bowlingTotal) {
                            // Totals add both innings per side. For example, run_1st 0 and run 120
                            // against 300 and 0 gives "Trail by 180 run".
                            itemView.runsNeeded.setText(
                                score.bsn + " Lead by " + (battingTotal - bowlingTotal) + " run"
                            )
                        } else if (battingTotal < bowlingTotal) {
                            itemView.runsNeeded.setText(
                                score.bsn + " Trail by " + (bowlingTotal - battingTotal) + " run"
                            )
                        } else if (battingTotal == bowlingTotal) {
                            // Equal non-zero totals fall into the else branch and show "Trail by 0
                            // run".
                            if (battingTotal == 0 && bowlingTotal == 0) {
                                itemView.runsNeeded.setText("")
                            } else {
                                itemView.runsNeeded.setText(
                                    score.bsn + " Trail by " + (bowlingTotal - battingTotal) + " run"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
