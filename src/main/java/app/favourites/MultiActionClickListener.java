/*
 * Click listener for three jobs chosen by type. Type 0 runs a no-argument go-to-top function. Type
 * 1 delegates to PasswordToggleHandler.handleClick. Any other value switches the masking of a
 * SearchField's text view on or off. The target must be of the class its type expects, or the cast
 * throws ClassCastException.
 */
package app.favourites;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import v4.PasswordToggleHandler;
import v4.SearchField;

public final class MultiActionClickListener implements View.OnClickListener {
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
            case 1:
                PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                passwordToggleHandler.handleClick();
                return;
            default:
                SearchField searchField = (SearchField) this.target;
                TextView textView = searchField.textView;
                // Without a text view, the click does nothing.
                if (textView != null) {
                    // Toggle between hidden and plain text, keeping the cursor position
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = searchField.textView;
                    boolean isPassword = false;
                    if (currentTextView != null) {
                        isPassword = currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    }
                    // Masked text gets a null method and shows plainly, while plain text gets the
                    // password method; for example, a field showing dots switches to the typed
                    // characters.
                    searchField.textView.setTransformationMethod(!isPassword ? PasswordTransformationMethod.getInstance() : null);
                    // getSelectionEnd returns -1 when there is no selection, so setSelection is
                    // only called with a real offset.
                    if (selectionEnd >= 0) {
                        searchField.textView.setSelection(selectionEnd);
                    }
                    // Called only after the text view exists and its masking has been changed.
                    searchField.refresh();
                    return;
                }
                return;
        }
    }

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
