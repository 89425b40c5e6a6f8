package app.ui;

import android.content.DialogInterface;

/**
 * Dialog button listener of the settings screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The type is stored but never read. Every button of the dialog is ignored.
     */
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // No button needs any handling
    }
}
