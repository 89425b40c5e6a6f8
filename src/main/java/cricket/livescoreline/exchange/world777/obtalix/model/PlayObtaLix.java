/*
 * Plain holder for nine string values of one entry, read and written through getters and setters
 * with no checks or conversions. Rates and amounts are kept as text, so nothing here confirms that
 * they hold numbers.
 */
package cricket.livescoreline.exchange.world777.obtalix.model;

public class PlayObtaLix {

    /**
     * None of these fields has an initializer, so each stays null until a constructor argument or
     * a setter supplies it.
     */
    private String PID,CID,txt_rate,txt_amount,txt_selectteam,txt_draw,txt_team1_amount,txt_team2_amount,txt_khai_Lagai;

    /**
     * Values are stored exactly as passed, with no null check or trimming. The arguments are all
     * strings, so swapping two of them still compiles.
     */
    public PlayObtaLix(String PID, String CID, String txt_rate, String txt_amount, String txt_selectteam, String txt_draw, String txt_team1_amount, String txt_team2_amount, String txt_khai_Lagai) {
        this.PID = PID;
        this.CID = CID;
        this.txt_rate = txt_rate;
        this.txt_amount = txt_amount;
        this.txt_selectteam = txt_selectteam;
        this.txt_draw = txt_draw;
        this.txt_team1_amount = txt_team1_amount;
        this.txt_team2_amount = txt_team2_amount;
        this.txt_khai_Lagai = txt_khai_Lagai;
    }

    /**
     * Leaves every field null, unlike the model classes whose no-argument constructors default
     * their strings to "".
     */
    public PlayObtaLix() {
    }

    public String getCID() {
        return CID;
    }

    public String getPID() {
        return PID;
    }

    public String getTxt_amount() {
        return txt_amount;
    }

    public String getTxt_draw() {
        return txt_draw;
    }

    public String getTxt_khai_Lagai() {
        return txt_khai_Lagai;
    }

    public String getTxt_rate() {
        return txt_rate;
    }

    public String getTxt_selectteam() {
        return txt_selectteam;
    }

    public String getTxt_team1_amount() {
        return txt_team1_amount;
    }

    public String getTxt_team2_amount() {
        return txt_team2_amount;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setTxt_amount(String txt_amount) {
        this.txt_amount = txt_amount;
    }

    public void setTxt_draw(String txt_draw) {
        this.txt_draw = txt_draw;
    }

    public void setTxt_khai_Lagai(String txt_khai_Lagai) {
        this.txt_khai_Lagai = txt_khai_Lagai;
    }

    public void setTxt_rate(String txt_rate) {
        this.txt_rate = txt_rate;
    }

    public void setTxt_selectteam(String txt_selectteam) {
        this.txt_selectteam = txt_selectteam;
    }

    public void setTxt_team1_amount(String txt_team1_amount) {
        this.txt_team1_amount = txt_team1_amount;
    }

    public void setTxt_team2_amount(String txt_team2_amount) {
        this.txt_team2_amount = txt_team2_amount;
    }
}
