/*
 * Static helpers build image URLs for players and teams from a storage base constant, get a
 * LayoutInflater from a parent's context, test whether a fragment is live, and turn a team name
 * into a short upper-case code. The instance side shares one int field, a, which the constructors
 * set and i() reads to pick the kind of empty container it creates. b() makes a one-thread
 * scheduled executor and f() shuts such an executor down, so one made by b() is meant to be handed
 * back to f().
 */
package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import config.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * App helpers: team and player image URLs, the short team code, the inflater of a parent view, the
 * fragment-alive check. The instance members
 * (kind a, collection and timer factories) are what remains of merged library code; no app code
 * calls them.
 */
public final class UiHelpers {
    /**
     * A static slot of the class's own type; nothing in this class assigns it.
     */
    public static UiHelpers b;

    /**
     * Kind 7 falls to the default case of i(), so this constructor yields a LinkedHashMap.
     */
    public UiHelpers() {
        this(7);
    }

    /**
     * Stores the kind as given; in i(), 0 gives a LinkedHashSet, 1 an ArrayList, 2 a
     * ConcurrentHashMap and any other value a LinkedHashMap.
     */
    public UiHelpers(int kind) {
        this.a = kind;
    }

    // Only kind 1 is kept; every other value falls back to kind 0.
    public UiHelpers(int kind, int extra) {
        // The second argument is not used. With i(), kind 2 becomes 0 here and so gives a
        // LinkedHashSet rather than a ConcurrentHashMap.
        this(kind != 1 ? 0 : 1);
    }

    /**
     * Unlike the two-int constructor, the kind is stored without remapping and the second argument
     * is dropped.
     */
    public UiHelpers(int kind, Object ignored) {
        this.a = kind;
    }

    /**
     * "%2F" is the URL-encoded slash, so the folder stays inside one object name; id "42" gives
     * the base plus "players%2F42.png?&alt=media". There is no null check here, so a null id
     * becomes the text "null".
     */
    public static String playerImageUrl(String playerId) {
        return AppConstants.STORAGE_BASE_URL + "players%2F" + playerId + ".png?&alt=media";
    }

    /**
     * Same layout as playerImageUrl under the teams folder, but a null id throws at once.
     */
    public static String flagUrl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return AppConstants.STORAGE_BASE_URL + "teams%2F" + id + ".png?&alt=media";
    }

    public static LayoutInflater inflaterFor(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // The inflater is built from the parent's own context.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return inflater;
    }

    public static boolean isFragmentActive(androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // All three must hold, so a fragment that is added but being removed or detached counts as
        // inactive.
        return fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving();
    }

    // Builds a short upper-case code from a team name: initials for several words,
    // the first three letters for one word, plus "W" for women's teams.
    public static String abbreviateTeamName(String originalTeamName) {
        Intrinsics.checkNotNullParameter(originalTeamName, "favorite");
        try {
            // Checked first on the trimmed name, ignoring case, so "south africa " returns "RSA"
            // with no suffix.
            if (StringsKt.equals(StringsKt.trim(originalTeamName).toString(), "South Africa", true)) {
                return "RSA";
            }
            // The leading space means "women" must follow another word; a name that is only
            // "Women" gets no suffix.
            boolean isWomen = StringsKt.contains(StringsKt.trim(originalTeamName).toString(), " women", true);
            String abbreviation = "";
            String suffix = isWomen ? "W" : "";
            String trimmedName = StringsKt.trim(originalTeamName).toString();
            // Every " women" is removed, ignoring case, before splitting, so "India Women" becomes
            // "India".
            String baseName = StringsKt.replace(trimmedName, " women", "", true);
            Pattern pattern = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(baseName);
            List words;
            // The split is on single spaces, so two spaces in a row yield an empty word; empty
            // words are skipped when initials are taken.
            if (!matcher.find()) {
                words = CollectionsKt.listOf(baseName.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int start = 0;
                do {
                    arrayList.add(baseName.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                arrayList.add(baseName.subSequence(start, baseName.length()).toString());
                words = arrayList;
            }
            String[] parts = (String[]) ((Collection) words).toArray(new String[0]);
            // "New Zealand Women" gives the words "New" and "Zealand", initials "NZ", and with the
            // suffix "NZW".
            if (parts.length > 1) {
                abbreviation = "";
                for (String part : parts) {
                    if (StringsKt.trim(part).toString().length() > 0) {
                        abbreviation = abbreviation + part.charAt(0);
                    }
                }
            } else if (StringsKt.trim(parts[0]).toString().length() <= 0 || StringsKt.trim(parts[0]).toString().length() < 3) {
                abbreviation = StringsKt.trim(parts[0]).toString();
            } else {
                // Takes the first three characters of the untrimmed word, so "india" becomes "ind"
                // and then "IND".
                abbreviation = parts[0].substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(abbreviation, "substring(...)");
            }
            // Locale.ROOT keeps the result the same whatever the device language.
            String upperCase = abbreviation.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            originalTeamName = upperCase + suffix;
        } catch (Exception ignored) {
        }
        // If any step threw, the name was never reassigned, so the input comes back unchanged.
        return originalTeamName;
    }

    /**
     * Any object that is not a ScheduledExecutorService throws ClassCastException. After shutdown
     * no new tasks are accepted, but queued ones still run.
     */
    public void f(Object resource) {
        ((ScheduledExecutorService) resource).shutdown();
    }

    /**
     * Each call returns a new empty container; case 3 and every unlisted kind share the
     * LinkedHashMap branch.
     */
    public Object i() {
        switch (this.a) {
            case 0:
                return new LinkedHashSet();
            case 1:
                return new ArrayList();
            case 2:
                return new ConcurrentHashMap();
            case 3:
            default:
                return new LinkedHashMap();
        }
    }

    public Object b() {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
        try {
            // Enabled by reflection so that it is skipped where the method is missing.
            executor.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE)
                    .invoke(executor, Boolean.TRUE);
        } catch (NoSuchMethodException ignored) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The wrapper exposes only the scheduling and lifecycle methods, so callers cannot
        // reconfigure the pool, though f() can still shut it down.
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    /**
     * Kind chosen at construction and read only by i().
     */
    public int a;
}
