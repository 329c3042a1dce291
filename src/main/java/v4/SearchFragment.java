/*
 * query starts empty, and refresh copies the text, so editText must be set first.
 */
package v4;

import android.widget.EditText;

/** A search screen's field; query follows the field's text on refresh(). */
public class SearchFragment {
    public EditText editText;
    public String query = "";

    public void refresh() {
        query = editText.getText().toString();
    }
}
