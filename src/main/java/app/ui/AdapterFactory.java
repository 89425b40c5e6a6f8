/*
 * Supplies the initializer for SeriesFragment's Lazy adapter fields: invoke builds one adapter,
 * picked by kind, over the matching list field of the fragment.
 */
package app.ui;

import app.scorecard.FinishedMatchAdapter;
import app.scorecard.LiveMatchAdapter3;
import app.scorecard.UpcomingMatchAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds the series screen's adapters on first use: kind 0 finished, 1 live, any other kind upcoming. */
public final class AdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final SeriesFragment this$0;

    public AdapterFactory(SeriesFragment seriesFragment, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = seriesFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SeriesFragment seriesFragment = this.this$0;
        // Runs once per Lazy, on its first getValue; SeriesFragment passes kind 2 for its upcoming
        // adapter, which lands in default, so any kind other than 0 or 1 also yields an
        // UpcomingMatchAdapter.
        switch (kind) {
            case 0:
                return new FinishedMatchAdapter(seriesFragment.finishedMatches);
            case 1:
                return new LiveMatchAdapter3(seriesFragment.liveMatches);
            default:
                return new UpcomingMatchAdapter(seriesFragment.upcomingMatches);
        }
    }
}
