/*
 * Holds one side's score as text: name, overs, runs, wickets, a status, an id, and the
 * first-innings runs, wickets and overs. The helper methods join these into display strings
 * without checking them. tName hands the name to UiHelpers.abbreviateTeamName.
 */
package cricket.livescoreline.exchange.world777.model;


import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.UiHelpers;


public final class TeamScore {
    private String name, over, score;
    private Integer team_id;
    private String tstatus;
    private String wicket;
    private String score_1st, wicket_1st, over_1st;

    public TeamScore() {
        // Mask 511 sets all nine bits, so every string starts as "" and team_id as 0.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public final String over() {
        // Adds a leading space, so over "12.3" gives " (12.3)". A null over is appended as "null".
        return new StringBuilder(" (").append(over).append(')').toString();
    }

    public final String overT() {
        // Same bracket form as over() but with no leading space, applied to the first-innings
        // overs.
        return new StringBuilder("(").append(over_1st).append(')').toString();
    }

    /**
     * Stores the arguments as given, nulls included.
     */
    public TeamScore(String name, String over, String score, Integer team_id, String tstatus, String wicket, String score_1st, String wicket_1st, String over_1st) {
        this.name = name;
        this.over = over;
        this.score = score;
        this.team_id = team_id;
        this.tstatus = tstatus;
        this.wicket = wicket;
        this.score_1st = score_1st;
        this.wicket_1st = wicket_1st;
        this.over_1st = over_1st;

    }

    // Each set bit in i replaces the matching argument with its default value.
    public TeamScore(String name, String over, String score, Integer team_id, String tstatus, String wicket, String score_1st, String wicket_1st, String over_1st, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : over, (i & 4) != 0 ? "" : score, (i & 8) != 0 ? Integer.valueOf(0) : team_id, (i & 16) != 0 ? "" : tstatus, (i & 32) != 0 ? "" : wicket, (i & 64) != 0 ? "" : score_1st, (i & 128) != 0 ? "" : wicket_1st, (i & 256) != 0 ? "" : over_1st);
    }

    public final String getName() {
        return this.name;
    }

    public final String getOver() {
        return this.over;
    }

    public final String getOver_1st() {
        return this.over_1st;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getScore_1st() {
        return this.score_1st;
    }

    public final Integer getTeam_id() {
        return this.team_id;
    }

    public final String getTstatus() {
        return this.tstatus;
    }

    public final String getWicket() {
        return this.wicket;
    }

    public final String getWicket_1st() {
        return this.wicket_1st;
    }

    public final String score() {
        // Joins runs and wickets with a dash, so "145" and "6" give "145-6". With the empty
        // defaults the result is just "-".
        return this.score + '-' + this.wicket;
    }

    public final String scoreT() {
        // Puts "& " before the first-innings figures, so "210" and "8" give "& 210-8".
        return "& " + this.score_1st + '-' + this.wicket_1st;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOver(String over) {
        this.over = over;
    }

    public final void setOver_1st(String over_1st) {
        this.over_1st = over_1st;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setScore_1st(String score_1st) {
        this.score_1st = score_1st;
    }

    public final void setTeam_id(Integer team_id) {
        this.team_id = team_id;
    }

    public final void setTstatus(String tstatus) {
        this.tstatus = tstatus;
    }

    public final void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public final void setWicket_1st(String wicket_1st) {
        this.wicket_1st = wicket_1st;
    }

    public final String tName() {
        String name = this.name;
        // A null name throws NullPointerException here, before UiHelpers.abbreviateTeamName is reached.
        Objects.requireNonNull(name);
        return String.valueOf(UiHelpers.abbreviateTeamName(name));
    }
}
