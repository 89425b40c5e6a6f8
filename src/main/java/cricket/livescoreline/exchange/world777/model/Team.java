package cricket.livescoreline.exchange.world777.model;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Holds the two sides of a match, a and b, each a TeamScore.
 */
public final class Team {
    private TeamScore a, b;

    public Team() {
        this(null, null, 3, null);
    }

    public Team(TeamScore a, TeamScore b) {
        this.a = a;
        this.b = b;
    }

    // Each set bit in i replaces the matching argument with an empty TeamScore.
    public Team(TeamScore a, TeamScore b, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each defaulted side gets its own new empty TeamScore, built with mask 511. The two sides
        // therefore never share one object.
        this((i & 1) != 0 ? new TeamScore(null, null, null, null, null, null, null, null, null, 511, null) : a, (i & 2) != 0 ? new TeamScore(null, null, null, null, null, null, null, null, null, 511, null) : b);
    }

    public final TeamScore getA() {
        return this.a;
    }

    public final TeamScore getB() {
        return this.b;
    }

    public final void setA(TeamScore a) {
        this.a = a;
    }

    public final void setB(TeamScore b) {
        this.b = b;
    }
}
