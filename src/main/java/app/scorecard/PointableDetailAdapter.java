/*
 * Lists the matches of one team inside an expanded points-table row: each row shows the opponent's
 * flag and name, the match date, and a result line rewritten from this team's point of view.
 * teamKey decides which side is the opponent, while teamName or shortName decide whether the
 * result text names this team as the winner. onCreateViewHolder checks that every child view of
 * item_pointable_detail exists and builds a PointableDetailBinding, and onBindViewHolder fills it.
 * extractDigits and containsWord are the text helpers the result logic relies on.
 */
package app.scorecard;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointableDetailBinding;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class PointableDetailAdapter extends RecyclerView.Adapter {
    /**
     * Elements must be CWLive; the list is held as given.
     */
    public final List items;
    /**
     * Full team name, matched case-insensitively anywhere in the result text.
     */
    public final String teamName;
    /**
     * Compared with each match's t1 id to tell which side is the opponent.
     */
    public final String teamKey;
    /**
     * Short team name, matched only as a whole word through containsWord.
     */
    public final String shortName;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointableDetailHolder holder = (PointableDetailHolder)viewHolder;
        Object element = this.items.get(position);
        final CWLive items = (CWLive)element;
        final PointableDetailBinding binding = holder.binding;
        ImageLoader imageLoader;
        TextView nameView;
        ImageRequest.Builder builder;
        ImageView teamFlag;
        // show the opponent's flag and name
        if (Intrinsics.areEqual(items.getT1_id(), this.teamKey)) {
            teamFlag = (ImageView) binding.teamFlag;
            Intrinsics.checkNotNullExpressionValue(teamFlag, "teamFlag");
            // This team is t1 here, so the opponent is t2; its id must be non-null and is passed
            // to UiHelpers.flagUrl, whose result becomes the image request's data.
            String opponentId = items.getT2_id();
            Intrinsics.checkNotNull(opponentId);
            String imageUrl = UiHelpers.flagUrl(opponentId);
            imageLoader = Coil.imageLoader(teamFlag.getContext());
            builder = new ImageRequest.Builder(teamFlag.getContext());
            builder.data(imageUrl);
            builder.target(teamFlag);
            // The launcher icon is shown both while loading and when the load fails.
            builder.error(R.mipmap.ic_launcher_round);
            builder.placeholder(R.mipmap.ic_launcher_round);
            // enqueue starts the load in the background; Coil sets the drawable on teamFlag when
            // it completes.
            imageLoader.enqueue(builder.build());
            nameView = (TextView) binding.name;

            // The opponent's name comes from getBosn in this branch and from getBsn in the other.
            nameView.setText(items.getBosn());
        } else {
            teamFlag = (ImageView) binding.teamFlag;
            Intrinsics.checkNotNullExpressionValue(teamFlag, "teamFlag");
            String opponentId = items.getT1_id();
            Intrinsics.checkNotNull(opponentId);
            String imageUrl = UiHelpers.flagUrl(opponentId);
            imageLoader = Coil.imageLoader(teamFlag.getContext());
            builder = new ImageRequest.Builder(teamFlag.getContext());
            builder.data(imageUrl);
            builder.target(teamFlag);
            builder.error(R.mipmap.ic_launcher_round);
            builder.placeholder(R.mipmap.ic_launcher_round);
            imageLoader.enqueue(builder.build());
            nameView = (TextView) binding.name;

            nameView.setText(items.getBsn());
        }

        TextView dateView = (TextView) binding.date;
        Long timestamp = items.getSt_timestamp();
        // st_timestamp must be non-null; formatDate turns it into the date text.
        Intrinsics.checkNotNull(timestamp);
        dateView.setText(items.formatDate(timestamp.longValue()));
        RelativeLayout clickableRoot = (RelativeLayout) binding.clickableRoot;
        // Each bind attaches a fresh listener carrying this row's match.
        clickableRoot.setOnClickListener(new app.ui.click.ClickAction(items, 11));
        String result = items.getResult();
        String text = "result: " + result;
        System.out.println(text);
        result = items.getResult();
        // From here on the result must be non-null; a blank result goes to the final else branch.
        Intrinsics.checkNotNull(result);
        // green for a win, blue for a tie or draw, orange when abandoned, red for a loss
        if (StringsKt.trim(result).toString().length() > 0) {
            TextView winningText;
            // A win needs "won" and this team, named in full or by its short name as a whole
            // word ("WI" must not match inside "wickets").
            if (StringsKt.contains(items.getResult(), "won", true) && (StringsKt.contains(items.getResult(), this.teamName, true) || containsWord(items.getResult(), this.shortName))) {
                winningText = (TextView) binding.result;
                winningText.setTextColor(binding.root.getContext().getResources().getColor(R.color.green, (Resources.Theme)null));
                // Any of "wickets", "wicket" or "wkts" in the text switches the unit to wickets,
                // otherwise the margin is in runs; e.g. "Team A won by 7 wickets" for team A gives
                // "Won by 7 wkts", and "Team A won by 1 run" gives "Won by 1 run".
                if (!StringsKt.contains(items.getResult(), "wickets", true) && !StringsKt.contains(items.getResult(), "wicket", true) && !StringsKt.contains(items.getResult(), "wkts", true)) {
                    // Only a margin of exactly "1" takes the singular unit; with no digits the
                    // margin is empty and the text becomes "Won by  runs".
                    if (Intrinsics.areEqual(extractDigits(items.getResult()), "1")) {
                        text = "Won by " + extractDigits(items.getResult()) + " run";
                    } else {
                        text = "Won by " + extractDigits(items.getResult()) + " runs";
                    }
                } else if (Intrinsics.areEqual(extractDigits(items.getResult()), "1")) {
                    text = "Won by " + extractDigits(items.getResult()) + " wkt";
                } else {
                    text = "Won by " + extractDigits(items.getResult()) + " wkts";
                }

                winningText.setText(text);
            } else if (!StringsKt.contains(items.getResult(), "tied", true) && !StringsKt.contains(items.getResult(), "draw", true) && !StringsKt.contains(items.getResult(), "no result", true)) {
                if (StringsKt.contains(items.getResult(), "abandon", true)) {
                    winningText = (TextView) binding.result;
                    winningText.setTextColor(binding.root.getContext().getResources().getColor(R.color.orange, (Resources.Theme)null));
                    // Abandoned results are shown word for word in orange.
                    winningText.setText(items.getResult());
                } else {
                    winningText = (TextView) binding.result;
                    winningText.setTextColor(binding.root.getContext().getResources().getColor(R.color.red, (Resources.Theme)null));
                    // Same unit and singular rules as the win branch, e.g. "Team B won by 25 runs"
                    // seen from team A gives "Loss by 25 runs".
                    if (!StringsKt.contains(items.getResult(), "wickets", true) && !StringsKt.contains(items.getResult(), "wicket", true) && !StringsKt.contains(items.getResult(), "wkts", true)) {
                        if (Intrinsics.areEqual(extractDigits(items.getResult()), "1")) {
                            text = "Loss by " + extractDigits(items.getResult()) + " run";
                        } else {
                            text = "Loss by " + extractDigits(items.getResult()) + " runs";
                        }
                    } else if (Intrinsics.areEqual(extractDigits(items.getResult()), "1")) {
                        text = "Loss by " + extractDigits(items.getResult()) + " wkt";
                    } else {
                        text = "Loss by " + extractDigits(items.getResult()) + " wkts";
                    }

                    winningText.setText(text);
                }
            } else {
                winningText = (TextView) binding.result;
                winningText.setTextColor(binding.root.getContext().getResources().getColor(R.color.blue, (Resources.Theme)null));
                // Tied, drawn and no-result texts are shown word for word in blue.
                winningText.setText(items.getResult());
            }
        } else {
            // An empty result clears what a recycled row showed before.
            binding.result.setText("");
        }

        // The last row hides its separator (8 is View.GONE) and every other row shows it (0 is
        // View.VISIBLE), so a recycled holder is set either way.
        if (position == this.items.size() - 1) {
            binding.separator.setVisibility(8);
        } else {
            binding.separator.setVisibility(0);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        View view = inflater.inflate(R.layout.item_pointable_detail, parent, false);
        // id follows each lookup, so the exception below names the first child that is missing.
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            id = R.id.ll_root;
            LinearLayout ll_root = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
            if (ll_root != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    id = R.id.result;
                    TextView result = (TextView) ViewBindings.findChildViewById(view, R.id.result);
                    if (result != null) {
                        // The root layout is passed to the binding twice, as its root and as its
                        // clickable root.
                        RelativeLayout rootLayout = (RelativeLayout)view;
                        id = R.id.saprator;
                        View saprator = ViewBindings.findChildViewById(view, R.id.saprator);
                        if (saprator != null) {
                            id = R.id.teamFlag;
                            ImageView teamFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.teamFlag);
                            if (teamFlag != null) {
                                PointableDetailBinding binding = new PointableDetailBinding(rootLayout, date, ll_root, name, result, rootLayout, saprator, teamFlag);
                                PointableDetailHolder holder = new PointableDetailHolder(rootLayout);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first run of digits, the margin: "won by 4 wickets (with 12 balls remaining)" gives "4".
     * Returns "" when there are no digits. inputString must not be null.
     */
    public static String extractDigits(String inputString) {
        Intrinsics.checkNotNullParameter(inputString, "inputString");
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(inputString);
        StringBuilder builder = new StringBuilder();
        // The break keeps only the first run of digits; without it every run would be joined, e.g.
        // "4" and "12" into "412".
        while(matcher.find()) {
            String group = matcher.group();
            builder.append(group);
            break;
        }

        String digits = builder.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        return digits;
    }

    /**
     * Whether word occurs in text as a whole word, ignoring case. An empty word never matches.
     */
    public static boolean containsWord(String text, String word) {
        if (text == null || word == null || word.trim().isEmpty()) {
            return false;
        }
        // The lookarounds forbid a letter or digit directly before or after the word, so "SA"
        // matches "(SA) won" but not "sandwich"; Pattern.quote makes characters in the name
        // literal, and the word is trimmed first.
        Pattern pattern = Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(word.trim()) + "(?![\\p{L}\\p{N}])", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(text).find();
    }

    /**
     * Arguments come in a different order from the fields; the list is stored as given.
     */
    public PointableDetailAdapter(String teamName, String teamKey, String shortName, ArrayList items) {
        this.items = items;
        this.teamName = teamName;
        this.teamKey = teamKey;
        this.shortName = shortName;
    }
}
