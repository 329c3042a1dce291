package app.favourites;

import android.content.Context;

import androidx.databinding.a_2;

import com.ralsatix.utils.ContextUtils;

public class LocalizedActivity extends compat.AppCompatBase {
    public String title;

    /**
     * The title is stored first, then the action bar is updated.
     */
    public final void setActionBarTitle(String str) {
        this.title = str;
        compat.ActionBarHolder actionBar = getActionBarHolder();
        a_2.g(actionBar);
        actionBar.setTitle(str);
    }

    @Override
    public final void attachBaseContext(Context context) {
        a_2.j(context, "base");
        // The wrapped context becomes this activity's base, so every resource lookup in the
        // activity goes through it.
        super.attachBaseContext(ContextUtils.INSTANCE.wrap(context));
    }
}
