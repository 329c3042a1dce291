/*
 * masked is true only for a PasswordTransformationMethod, and a null method gives false. textView
 * must be set before refresh is called.
 */
package v4;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** A text field that can be masked; masked follows the field on refresh(). */
public class SearchField {
    public EditText textView;
    public boolean masked;

    public void refresh() {
        masked = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
