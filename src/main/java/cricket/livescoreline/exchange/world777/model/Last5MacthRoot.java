/*
 * Holds a team's list of recent Last5Match entries together with a status string and a team id,
 * all replaceable through setters. The no-argument constructor goes through the mask constructor,
 * so every field starts non-null.
 */
package cricket.livescoreline.exchange.world777.model;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class Last5MacthRoot {
    private ArrayList<Last5Match> last5Match;
    private String last_status;
    private String teamId;

    public Last5MacthRoot() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: a new empty
        // ArrayList, "" and "".
        this(null, null, null, 7, null);
    }

    /**
     * Stores the arguments as given and keeps any null, unlike the defaulted path.
     */
    public Last5MacthRoot(ArrayList<Last5Match> last5Match, String last_status, String teamId) {
        this.last5Match = last5Match;
        this.last_status = last_status;
        this.teamId = teamId;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public Last5MacthRoot(ArrayList last5Match, String last_status, String teamId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : last5Match, (i & 2) != 0 ? "" : last_status, (i & 4) != 0 ? "" : teamId);
    }

    public final ArrayList<Last5Match> getLast5Match() {
        return this.last5Match;
    }

    public final String getLast_status() {
        return this.last_status;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final void setLast5Match(ArrayList<Last5Match> last5Match) {
        this.last5Match = last5Match;
    }

    public final void setLast_status(String last_status) {
        this.last_status = last_status;
    }

    public final void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
