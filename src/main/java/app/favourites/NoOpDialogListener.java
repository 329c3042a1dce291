/*
 * Shared listener that ignores every click, for dialog buttons where the dialog's own dismissal is
 * all that should happen.
 */
package app.favourites;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
