package cricket.livescoreline.exchange.world777.obtalix.model;

/**
 * One saved calculator match, as stored in PlayObtaLixMatchName or SessionMatchName. The id is the
 * row's numeric ID kept as text.
 */
public class SaveMatchesCalculator {

    private final String id, team1, team2, date;

    public SaveMatchesCalculator(String id, String team1, String team2, String date) {
        this.id = id;
        this.team1 = team1;
        this.team2 = team2;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getDate() {
        return date;
    }
}
