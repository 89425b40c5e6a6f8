/*
 * Offers one shared instance through INSTANCE; the class adds no members to Component.
 */
package app.process;

public final class SharedInstanceHolder implements Component {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
