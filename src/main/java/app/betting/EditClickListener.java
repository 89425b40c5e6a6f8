/*
 * Passes a tap on a calculator row's edit icon to the owning adapter's listener. The adapter is
 * stored as Object and cast according to kind when clicked. The row at index is then read from
 * that adapter's items, and its CID string is parsed to an int before the edit callback is called.
 */
package app.betting;

import android.view.View;

import cricket.livescoreline.exchange.world777.obtalix.model.PlayObtaLix;
import cricket.livescoreline.exchange.world777.obtalix.model.PlaySession;

/**
 * Edit icon of a calculator row. Kind 1 is a Khai/Lagai row of ObtaLixAdapter, kind 2 a session row
 * of SessionAdapter. The listener gets the row's database ID (CID), which the edit dialog and the
 * update query use, not the list index.
 */
public final class EditClickListener implements View.OnClickListener {
    /**
     * Either an ObtaLixAdapter or a SessionAdapter; if it does not match kind, the cast in onClick
     * throws ClassCastException.
     */
    public final Object adapter;
    public final int index;
    public final int kind;

    public EditClickListener(Object adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 takes the session branch. index is read at click time, so it names
        // whatever row holds that position in items then, and a CID that is not a decimal integer
        // makes parseInt throw NumberFormatException.
        if (kind == 1) {
            ObtaLixAdapter obtaLixAdapter = (ObtaLixAdapter) adapter;
            PlayObtaLix row = (PlayObtaLix) obtaLixAdapter.items.get(index);
            obtaLixAdapter.listener.onEditPlay(Integer.parseInt(row.getCID()));
        } else {
            SessionAdapter sessionAdapter = (SessionAdapter) adapter;
            PlaySession row = (PlaySession) sessionAdapter.items.get(index);
            sessionAdapter.listener.onEditSession(Integer.parseInt(row.getCID()));
        }
    }
}
