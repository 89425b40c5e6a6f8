/*
 * Holds one past match: start and end times, format, names, result, series, the two teams and the
 * venue. Every field but venue can be replaced through a setter, and venue is set only by a
 * constructor. format() normalises the format text and formatAndSeries() builds on it.
 * st_timestamp() turns start_time into readable text. Both of those two helpers return "" instead
 * of throwing.
 */
package cricket.livescoreline.exchange.world777.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class Last5Match {
    private Integer end_time;
    private String format;
    private String match_sname;
    private String match_id, result, series_key, series_title;
    private Integer start_time;
    private Team teams;
    private String title;
    /**
     * Final and without a setter, so only the constructors choose the venue.
     */
    private final Venue venue;

    public Last5Match() {
        // 2047 has eleven set bits, one per argument, so every field defaults: times to 0, strings
        // to "", teams to a Team built with mask 3 and venue to a new Venue.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public Last5Match(Integer end_time, String format, String match_sname, String match_id, String result, String series_key, String series_title, Integer start_time, Team teams, String title, Venue venue) {
        this.end_time = end_time;
        this.format = format;
        this.match_sname = match_sname;
        this.match_id = match_id;
        this.result = result;
        this.series_key = series_key;
        this.series_title = series_title;
        this.start_time = start_time;
        this.teams = teams;
        this.title = title;
        this.venue = venue;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public Last5Match(Integer end_time, String format, String match_sname, String match_id, String result, String series_key, String series_title, Integer start_time, Team teams, String title, Venue venue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Integer.valueOf(0) : end_time, (i & 2) != 0 ? "" : format, (i & 4) != 0 ? "" : match_sname, (i & 8) != 0 ? "" : match_id, (i & 16) != 0 ? "" : result, (i & 32) != 0 ? "" : series_key, (i & 64) != 0 ? "" : series_title, (i & 128) != 0 ? Integer.valueOf(0) : start_time, (i & 256) != 0 ? new Team(null, null, 3, null) : teams, (i & 512) != 0 ? "" : title, (i & 1024) != 0 ? new Venue() : venue);
    }

    public final String format() {
        String currentFormat = this.format;
        // Locale.ROOT keeps the upper-casing independent of the device language. A null format
        // throws NullPointerException here.
        String upperCase = currentFormat.toUpperCase(Locale.ROOT);
        // For example "One-Day" becomes "ONE-DAY" and then "ODI", while "t20" only becomes "T20".
        return upperCase.equals("ONE-DAY") ? "ODI" : upperCase;
    }

    public final String formatAndSeries() {
        try {
            // A failure in format(), such as a null format, is caught and yields "". A null
            // series_title does not throw and is printed as "null".
            return format() + " | " + this.series_title;
        } catch (Exception e) {
            return "";
        }
    }

    public final Integer getEnd_time() {
        return this.end_time;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getMatch_id() {
        return this.match_id;
    }

    public final String getMatch_sname() {
        return this.match_sname;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getSeries_key() {
        return this.series_key;
    }

    public final String getSeries_title() {
        return this.series_title;
    }

    public final Integer getStart_time() {
        return this.start_time;
    }

    public final Team getTeams() {
        return this.teams;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Venue getVenue() {
        return this.venue;
    }

    public final void setEnd_time(Integer end_time) {
        this.end_time = end_time;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public final void setMatch_sname(String match_sname) {
        this.match_sname = match_sname;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setSeries_key(String series_key) {
        this.series_key = series_key;
    }

    public final void setSeries_title(String series_title) {
        this.series_title = series_title;
    }

    public final void setStart_time(Integer start_time) {
        this.start_time = start_time;
    }

    public final void setTeams(Team teams) {
        this.teams = teams;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String st_timestamp() {
        String formatted = "";

        try {
            // start_time is in seconds
            long millis = Long.parseLong(String.valueOf(start_time)) * 1000;
            // The pattern gives the full weekday, short month, day, year and 12-hour time with AM
            // or PM, in the JVM's default time zone.
            return new SimpleDateFormat("EEEE MMM dd yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));

        } catch (Exception e) {
        }
        // Reached only when parsing or formatting failed.
        return formatted;
    }
}
