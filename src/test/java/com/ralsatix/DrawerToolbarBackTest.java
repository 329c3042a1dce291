/*
 * Checks the main screen's drawer items, toolbar icon, back handling and rate prompt. Each test
 * starts from AppStartTest's launch. The helpers select drawer items, settle the drawer's slide,
 * tap rows and the nav icon, and press back, each draining the main looper so fragments and
 * dialogs are in place before the asserts. All activities in one test share the same
 * prefrences_for_ads file.
 */
package com.ralsatix;

import static com.ralsatix.AppStartTest.startFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatix.utils.CustomTypefaceSpan;
import com.speedi.mobilechef.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerToolbarBackTest {
    /**
     * The app's web store page; both the share text and the fallback for more apps use it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.speedi.mobilechef";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drawer(MainActivity main, int itemId) {
        // Calls the listener directly, bypassing the drawer's views, so the item runs even while
        // the drawer is closed.
        main.onNavigationItemSelected(main.getNavView().getMenu().findItem(itemId));
        idle();
    }

    /** Lets a drawer slide finish: no frames are drawn here, so the frame's computeScroll is called. */
    static boolean settledOpen(MainActivity main) {
        // The clock is advanced first so that computeScroll finds the slide finished rather than
        // at its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        idle();
        return main.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    static boolean tapNavIcon(MainActivity main) {
        // Every ImageButton in the toolbar is clicked, and the navigation icon is one of them, so
        // the result reflects whatever the navigation click does.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        return settledOpen(main);
    }

    static void tapFirstRow(MainActivity main) {
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        // The last fragment listed is taken as the screen on top, and its first attached row is
        // tapped.
        RecyclerView list = shown.get(shown.size() - 1).requireView().findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        idle();
    }

    static String back(MainActivity main) {
        main.onBackPressed();
        idle();
        return main.getSupportActionBar().getTitle().toString();
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static SharedPreferences prefs(MainActivity main) {
        // Mode 0 is MODE_PRIVATE, the same file in which the app stores the language and the rate
        // flag.
        return main.getSharedPreferences("prefrences_for_ads", 0);
    }

    /**
     * Opening about us through the drawer fills the version and developer texts, and the link
     * starts a view intent for the site.
     */
    @Test
    public void aboutUsShowsVersionPublisherAndOpensTheWebsite() {
        MainActivity main = startFromLauncher();
        drawer(main, R.id.nav_about_us);
        assertEquals("Version 1.0", text(main, R.id.version_text));
        assertEquals("Developed by Example Studio", text(main, R.id.developer_text));
        main.findViewById(R.id.website_link).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://app-site.example/about", site.getDataString());
    }

    @Test
    public void drawerItemsMailRateListAppsAndShare() {
        MainActivity main = startFromLauncher();
        Menu menu = main.getNavView().getMenu();
        // The premium item stays hidden, and every menu title carries exactly one typeface span,
        // so each is drawn in the custom font.
        assertFalse(menu.findItem(R.id.nav_premium).isVisible());
        for (int i = 0; i < menu.size(); i++) {
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);
        }
        drawer(main, R.id.nav_send);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("Recipe Book feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        drawer(main, R.id.nav_rate);
        assertEquals("market://details?id=com.speedi.mobilechef", shadowOf(main).getNextStartedActivity().getDataString());
        drawer(main, R.id.nav_more_apps);
        assertEquals("market://search?q=pub:ExampleStudio", shadowOf(main).getNextStartedActivity().getDataString());
        drawer(main, R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT, and its text is the
        // store page followed by two newlines.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensTheWebStorePageWhenNoStoreAppIsInstalled() {
        MainActivity main = startFromLauncher();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        // Only the web page resolves, and checkActivities makes starting an unresolved intent
        // throw. The market search therefore fails, and the assert shows the app falling back to
        // the web page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        drawer(main, R.id.nav_more_apps);
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void changeLanguageStoresTheChoiceAndRecreatesOnOkOnly() {
        MainActivity main = startFromLauncher();
        // Cancel runs first, and the check at the top of the second pass proves it stored nothing
        // and did not recreate the activity.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        for (int button : buttons) {
            assertFalse(prefs(main).contains("prefrences_selected_language") || main.isDestroyed());
            drawer(main, R.id.nav_change_language);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, 1, 1);
            dialog.getButton(button).performClick();
            idle();
        }
        // After OK the choice 1 is stored and the activity is destroyed, as recreate does.
        assertEquals(1, prefs(main).getInt("prefrences_selected_language", 0));
        assertTrue(main.isDestroyed());
    }

    @Test
    public void navIconOpensTheDrawerOnHomeAndGoesBackFromACategory() {
        MainActivity main = startFromLauncher();
        // On home the icon toggles the drawer: open, then closed.
        assertTrue(tapNavIcon(main));
        assertFalse(tapNavIcon(main));
        tapFirstRow(main);
        // In a category the icon goes back instead: the drawer stays closed, the home title
        // returns and one back-stack entry remains.
        assertFalse(tapNavIcon(main));
        assertEquals("Recipe Book", main.getSupportActionBar().getTitle().toString());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backClosesTheDrawerPopsAScreenThenAsksForARatingOnHome() {
        MainActivity main = startFromLauncher();
        tapNavIcon(main);
        main.onBackPressed();
        assertFalse(settledOpen(main));
        drawer(main, R.id.nav_about_us);
        assertEquals("Recipe Book", back(main));
        // Back from about us returns to home with one entry left, and the activity keeps running.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Back on home shows the rate dialog. Its action button dismisses the dialog, opens the
        // market page, finishes the activity and stores rate_us.
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_action).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.speedi.mobilechef", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
        assertTrue(prefs(main).getBoolean("rate_us", false));
    }

    @Test
    public void backRestoresTheTitleOfTheScreenBeneath() {
        MainActivity main = startFromLauncher();
        tapFirstRow(main);
        tapFirstRow(main);
        // Marks the opened recipe as a favourite, so the favourites list later has a first row to
        // tap.
        main.findViewById(R.id.fav_button).performClick();
        // Each back restores the title of the screen beneath. That is the first category's title,
        // then home's, and for a recipe opened from favourites, the favourites title.
        assertEquals("Breakfast", back(main));
        assertEquals("Recipe Book", back(main));
        drawer(main, R.id.nav_favourite);
        tapFirstRow(main);
        assertEquals("Favourites", back(main));
    }

    @Test
    public void onlyTheRateButtonsRememberAndThenBackOnHomeExitsAtOnce() {
        MainActivity main = startFromLauncher();
        main.onBackPressed();
        // Close finishes without storing rate_us, so the next activity asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        assertTrue(main.isFinishing());
        assertFalse(prefs(main).getBoolean("rate_us", false));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // The rate button stores rate_us and finishes, but unlike the action button it starts no
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertTrue(main.isFinishing() && prefs(main).getBoolean("rate_us", false));
        assertNull(shadowOf(main).getNextStartedActivity());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taken after the third activity starts, so any dialog shown by back would replace it.
        Dialog last = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // With rate_us stored, back on home finishes at once and shows no new dialog.
        assertEquals(last, ShadowDialog.getLatestDialog());
    }
}
