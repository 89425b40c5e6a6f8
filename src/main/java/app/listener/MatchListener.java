package app.listener;

/**
 * Marks the screen that shows the matches of a chosen series (SeriesFragment). SeriesListAdapter
 * holds it as its owner and, when a series row is selected, loads that series' matches into it.
 */
public interface MatchListener {
}
