package database;

/**
 * Row events of the calculator lists. Both carry the database row ID (the entry's CID) of the row
 * whose edit icon was tapped.
 */
public interface CalculatorCallback {
    /** Edit of a Khai/Lagai entry; the session screen ignores it. */
    void onEditPlay(int id);

    /** Edit of a session entry; the Khai/Lagai screen ignores it. */
    void onEditSession(int id);
}
