package app.obtalix.click;

import database.CalculatorCallback;

import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 expects a ObtaLixActivity host and any other kind expects a SessionActivity. Pairing
 * the wrong host with a kind fails at the cast.
 */
public final class ObtaLixCallback implements CalculatorCallback {

    public final AppCompatActivity host;
    public final int kind;

    public ObtaLixCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    /**
     * For kind 0, the row ID opens the dialog in mode 1 for that row.
     */
    @Override
    public void onEditPlay(int rowId) {
        switch (kind) {
            case 0: {
                ((ObtaLixActivity) host).showLagaiDialog(1, rowId);
                break;
            }
            default: {
            }
        }
    }

    /**
     * For kind 0 this does nothing.
     */
    @Override
    public void onEditSession(int rowId) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                ((SessionActivity)host).showSessionDialog(1, rowId);
            }
        }
    }
}
