package app.favourites;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 needs a Function0 scroll-to-top target and runs it. Any other type needs a Dialog and
 * dismisses it. A mismatched target causes ClassCastException.
 */
public final class ScrollOrDismissListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$goTopClick");
                action.invoke();
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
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
