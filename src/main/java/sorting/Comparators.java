/*
 * Orders the app's model lists for sorting, with kind choosing both the model type and the numeric
 * field compared. Every ordering is ascending.
 */
package sorting;

import java.util.Comparator;

import cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.model.CWSeries;

/**
 * The app's list orderings, one per kind, all ascending:
 * 7 balls by timestamp; 8, 9, 10, 14, 15, 16, 18 matches by st_timestamp (kinds 9 and 14 are
 * reversed by their callers to show the newest first); 11, 12, 13 (ODI, T20, Test) rankings by
 * rank; 17 series by priority. A missing value sorts first.
 */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // kind is fixed at construction, so one instance always casts both items to the same model
        // type. Items of another type throw ClassCastException.
        switch (this.kind) {
            case 7:
                return Long.compare(((CWBallByBallDataModel) first).getTimestamp(), ((CWBallByBallDataModel) second).getTimestamp());
            case 11:
            case 12:
            case 13:
                return Integer.compare(((CWRankingDataModel) first).rank(), ((CWRankingDataModel) second).rank());
            case 17:
                return Integer.compare(((CWSeries) first).priority(), ((CWSeries) second).priority());
            default:
                // Every kind not listed above, unknown values included, treats both items as
                // CWLive and compares st_timestamp, which may be null.
                return compareValues(((CWLive) first).getSt_timestamp(), ((CWLive) second).getSt_timestamp());
        }
    }

    /**
     * Nulls sort before any value: (null, 5) gives -1, (5, null) gives 1 and two nulls give 0. Two
     * values go through Long.compare, which cannot overflow the way subtraction can.
     */
    private static int compareValues(Long first, Long second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : Long.compare(first, second);
    }
}
