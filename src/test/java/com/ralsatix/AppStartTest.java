/*
 * Drives the launch path through the splash screen into MainActivity and checks the home list.
 * launchMain is the start-up the other test classes share: it dismisses the first-run language
 * dialog, waits out the splash delay, follows the intent the splash started and returns the
 * resumed main activity.
 */
package com.ralsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.speedi.mobilechef.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher as a user does: first run, Cancel on the language dialog, the splash delay. */
    static MainActivity startFromLauncher() {
        return launchMain().get();
    }

    static ActivityController<MainActivity> launchMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Five seconds of virtual time covers the splash delay, and the plain idle then runs
        // whatever that delay posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The activity is built from the intent the splash started, so main sees the same extras a
        // real launch would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Only rows currently attached are read, so rows scrolled off screen are missing and rows
     * without a recipe_name view are skipped.
     */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.recipe_name);
            if (name != null) {
                texts.add(name.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void launcherOpensHomeWithTheShippedCategories() {
        MainActivity main = startFromLauncher();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Order matters: the rows must match the category array entry for entry.
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.recipe_category)), rowTexts(list));
    }
}
