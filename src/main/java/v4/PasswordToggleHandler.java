/*
 * Routes a toggle click to MultiActionClickListener's type 2 action for the held field, passing no
 * view.
 */
package v4;

import app.favourites.MultiActionClickListener;

/** The mask toggle of a SearchField: a click masks or unmasks the field. */
public class PasswordToggleHandler {
    public final SearchField field;

    public PasswordToggleHandler(SearchField field) {
        this.field = field;
    }

    public void handleClick() {
        new MultiActionClickListener(field, 2).onClick(null);
    }
}
