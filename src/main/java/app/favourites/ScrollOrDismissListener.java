package app.favourites;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.a_2;

import com.ralsatix.MainActivity;

/**
 * Type 0 needs a ScrollToTopAction target and runs it. Any other type needs a Dialog and dismisses
 * it. A mismatched target causes ClassCastException.
 */
public final class ScrollOrDismissListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                callbacks.ScrollToTopAction action = (callbacks.ScrollToTopAction) this.target;
                a_2.j(action, "$goTopClick");
                action.invoke();
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                a_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }

    /**
     * Argument order is target, then type.
     */
    public ScrollOrDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
