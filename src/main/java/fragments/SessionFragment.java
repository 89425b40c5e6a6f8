/*
 * Reuses the saved-matches tab unchanged, turning isSession() to true so session matches load.
 */
package fragments;

/**
 * The "SESSION" tab of the saved-matches screen: every saved session match, newest first.
 */
public class SessionFragment extends ObtaLixFragment {

    public SessionFragment() {
    }

    @Override
    protected boolean isSession() {
        return true;
    }
}
