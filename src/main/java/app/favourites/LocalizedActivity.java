/*
 * Activity base class that wraps the incoming base context through ContextUtils before attaching
 * it. It also offers a helper that records and shows the action bar title.
 */
package app.favourites;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.utils.ContextUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class LocalizedActivity extends AppCompatActivity {
    public String title;

    /**
     * Needs a support action bar; checkNotNull throws NullPointerException when there is none,
     * after the title field is already set.
     */
    public final void setActionBarTitle(String title) {
        this.title = title;
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(title);
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // attachBaseContext runs before onCreate, so every resource lookup of the activity goes
        // through the wrapped context.
        super.attachBaseContext(ContextUtils.INSTANCE.wrap(context));
    }
}
