package cricket.livescoreline.exchange.world777.model;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Holds the two sides of a match, a and b, each an A.
 */
public final class Team {
    private A a, b;

    public Team() {
        this(null, null, 3, null);
    }

    public Team(A a, A b) {
        this.a = a;
        this.b = b;
    }

    // Each set bit in i replaces the matching argument with an empty A.
    public Team(A a, A b, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each defaulted side gets its own new empty A, built with mask 511. The two sides
        // therefore never share one object.
        this((i & 1) != 0 ? new A(null, null, null, null, null, null, null, null, null, 511, null) : a, (i & 2) != 0 ? new A(null, null, null, null, null, null, null, null, null, 511, null) : b);
    }

    public final A getA() {
        return this.a;
    }

    public final A getB() {
        return this.b;
    }

    public final void setA(A a) {
        this.a = a;
    }

    public final void setB(A b) {
        this.b = b;
    }
}
