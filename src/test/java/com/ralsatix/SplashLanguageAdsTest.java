/*
 * Robolectric tests for the splash screen, the first-run language dialog, the stored language
 * reaching later screens, and the app's ad code. The tests share state with the app only through
 * the "prefrences_for_ads" preferences: they seed keys before building SplashActivity, then
 * advance the main looper's clock past the splash delay and check which activity was started.
 * Robolectric records a started intent without starting it, so laterLaunch builds MainActivity
 * from the splash's intent by hand. Ad behaviour is checked through preference counters and the
 * Log messages that ShadowLog keeps.
 */
package com.ralsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.speedi.mobilechef.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdsBannerLoader;
import ads.AppOpenAdManager;
import ads.AppOpenLoadCallback;
import ads.AppOpenShowCallback;
import app.favourites.SplashFinishedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashLanguageAdsTest {

    private static SharedPreferences prefs() {
        // The same file and mode the app uses for its flags, counters and chosen language.
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE);
    }

    private static void idleFor(long ms) {
        // Advances the clock by ms, running the tasks that fall due, then runs whatever those
        // tasks posted at the new time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A launch after the first run: no language dialog, the splash delay, then MainActivity. */
    private static MainActivity laterLaunch() {
        // Marking the first run as done skips the language dialog.
        prefs().edit().putBoolean("is_first_time", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 5000 ms is the splash delay, which the first test below pins to the millisecond.
        idleFor(5000);
        // The splash only recorded its intent, so MainActivity is built from that intent and set
        // up here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idleFor(100);
        return main;
    }

    private static View top(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    private static void tapRow(MainActivity main, int row) {
        ((RecyclerView) top(main).findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        idleFor(100);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps every Log call; this collects the messages for one tag in the order they
        // were logged.
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    private static String[] messages() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.splash_messages);
    }

    private static void assertStarted(Activity from) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so a later call
        // sees the next intent or null.
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void splashShowsNextMessageResetsAdCountersAndOpensMainAfterFiveSeconds() {
        // Seeds message index 2, an interstitial count of 3 and the two ad flags, to see what the
        // splash resets.
        prefs().edit().putBoolean("is_first_time", false).putInt("bottom_text", 2).putInt("interstialAddsCount", 3)
                .putBoolean("isAddFinish", true).putBoolean("goingInToApp", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.start().resume().visible().get();
        // The splash shows the message at the stored index and stores the next one: message 2 is
        // shown and 3 is kept.
        assertEquals(messages()[2], ((TextView) splash.findViewById(R.id.bottom_text)).getText().toString());
        assertEquals(3, prefs().getInt("bottom_text", -1));
        // The splash sets the interstitial count to 0 and isAddFinish to false, and sets
        // goingInToApp to true.
        assertEquals(0, prefs().getInt("interstialAddsCount", -1));
        assertFalse(prefs().getBoolean("isAddFinish", true));
        assertTrue(prefs().getBoolean("goingInToApp", false));
        // The clock does not move during start and resume, so the 5000 ms count from creation: at
        // creation plus 4999 ms nothing has started, and at plus 5000 ms MainActivity has.
        idleFor(created + 4999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertStarted(splash);
    }

    @Test
    public void splashMessageIndexWrapsAfterSix() {
        // With index 5 the first splash shows the last of six messages, and the second splash
        // wraps to message 0.
        prefs().edit().putBoolean("is_first_time", false).putInt("bottom_text", 5).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(messages()[0], ((TextView) next.findViewById(R.id.bottom_text)).getText().toString());
    }

    @Test
    public void firstRunOkStoresTheChosenLanguageAndRecreatesTheSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity first = controller.get();
        // On a first run the splash shows the language choice as a list dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        assertEquals("English", languages.getItemAtPosition(0));
        assertEquals("Español", languages.getItemAtPosition(1));
        // Picks row 1, Español, before pressing OK.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the posted work carries out the recreation that the choice triggers.
        idleFor(0);
        assertEquals(1, prefs().getInt("prefrences_selected_language", -1));
        // The controller now holds a new SplashActivity, built with Spanish resources.
        assertNotSame(first, controller.get());
        assertEquals("porciones", controller.get().getString(R.string.servings));
        // Still only one dialog has been shown, so the recreated splash does not ask again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idleFor(5000);
        // One MainActivity, not one from each splash instance.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The application's queue holds every start; one MainActivity followed by null means that
        // only one splash instance started it.
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void firstRunCancelStoresNothingAndALaterLaunchSkipsTheDialog() {
        // A first run from the launcher leaves no language stored.
        AppStartTest.startFromLauncher();
        assertFalse(prefs().contains("prefrences_selected_language"));
        MainActivity again = laterLaunch();
        // The later launch adds no dialog to the one shown on the first run.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("servings", again.getString(R.string.servings));
    }

    @Test
    public void firstRunDialogLeftWithBackStillOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back leaves the dialog with no choice made; the splash delay still runs out and opens
        // MainActivity.
        ShadowDialog.getLatestDialog().onBackPressed();
        idleFor(5000);
        assertFalse(prefs().contains("prefrences_selected_language"));
        assertStarted(splash);
    }

    @Test
    public void storedLanguageReachesTheScreensAndTheRecipeLists() {
        prefs().edit().putInt("prefrences_selected_language", 1).commit();
        MainActivity main = laterLaunch();
        assertEquals("Desayuno", AppStartTest.rowTexts(main.findViewById(R.id.recycler_view)).get(0));
        // Row 0 twice: the first category, then its first recipe.
        tapRow(main, 0);
        assertEquals("Tortitas esponjosas", AppStartTest.rowTexts(top(main).findViewById(R.id.recycler_view)).get(0));
        tapRow(main, 0);
        assertEquals("Tortitas esponjosas", ((TextView) top(main).findViewById(R.id.recipe_name)).getText().toString());
        // The servings line joins the number with the Spanish servings string.
        assertEquals("4 porciones", ((TextView) top(main).findViewById(R.id.recipe_servings)).getText().toString());
    }

    private static int bannerHeightDp(MainActivity main, int layout) {
        FrameLayout frame = top(main).findViewById(layout);
        // Converts the banner's pixel height to dp by dividing by the density and rounding; for
        // example, 150 px at density 3 gives 50.
        return Math.round(frame.getChildAt(0).getHeight() / main.getResources().getDisplayMetrics().density);
    }

    @Test
    public void bannersAreSetUpOnTheirFirstLayout() {
        MainActivity main = AppStartTest.startFromLauncher();
        int anchored = bannerHeightDp(main, R.id.bottom_ads_layout);
        // AdSize gives an anchored banner 15% of the width, kept within 50 to 90 dp.
        assertTrue(anchored >= 50 && anchored <= 90);
        tapRow(main, 0);
        // The category screen's anchored banner has the same height as the one on home.
        assertEquals(anchored, bannerHeightDp(main, R.id.bottom_ads_layout));
        tapRow(main, 0);
        // The recipe screen uses the inline banner, whose height AdSize fixes at 250 dp.
        assertEquals(250, bannerHeightDp(main, R.id.banner_ads_layout));
    }

    @Test
    public void bannerIsLoadedOnceOverSeveralLayouts() {
        MainActivity main = AppStartTest.startFromLauncher();
        FrameLayout frame = new FrameLayout(main);
        AdsBannerLoader loader = new AdsBannerLoader(main, frame);
        // The banner is set up on the first global layout after attaching; swapping in a fresh
        // AdView and laying out twice more shows that later layouts set up nothing.
        loader.attachAdView();
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        AdView firstAd = loader.adView;
        loader.adView = new AdView(main);
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        // measure(0, 0) asks for an unspecified size, so only the ad that was set up reports a
        // height.
        firstAd.measure(0, 0);
        loader.adView.measure(0, 0);
        assertTrue(firstAd.getMeasuredHeight() > 0);
        assertEquals(0, loader.adView.getMeasuredHeight());
    }

    @Test
    public void interstitialShownAtEveryFourthCountOnARecipeThenReloaded() {
        MainActivity main = AppStartTest.startFromLauncher();
        tapRow(main, 0);
        // Opening a recipe and leaving it each add one to the stored count.
        tapRow(main, 0); // a recipe opens: count 1
        main.onBackPressed(); // leaving it: count 2
        idleFor(100);
        tapRow(main, 0); // count 3
        assertEquals(3, prefs().getInt("interstialAddsCount", -1));
        // At three counts no ad has shown; the fourth count shows it and resets the count to 0.
        assertFalse(logs("MainActivity").contains("The ad was shown."));
        main.onBackPressed(); // count 4: the ad is shown
        idleFor(100);
        assertEquals(0, prefs().getInt("interstialAddsCount", -1));
        List<String> log = logs("MainActivity");
        int shown = log.indexOf("The ad was shown.");
        // The dismissal comes straight after the show, and a new ad is loaded afterwards.
        assertEquals("The ad was dismissed.", log.get(shown + 1));
        assertTrue(log.subList(shown, log.size()).contains("onAdLoaded"));
    }

    @Test
    public void appOpenAdLoadedOnTheSplashIsShownThenMainOpens() {
        prefs().edit().putBoolean("is_first_time", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash loads an app-open ad as it is created.
        assertEquals(Arrays.asList("App open Ad was loaded."), logs("AppOpenAdManager"));
        idleFor(5000);
        // When the delay ends, the ad is shown and dismissed before MainActivity starts.
        assertEquals(Arrays.asList("App open Ad was loaded.", "Ad showed fullscreen content.",
                "App open Ad dismissed fullscreen content."), logs("AppOpenAdManager"));
        assertStarted(splash);
    }

    @Test
    public void appOpenAdFailuresLeaveNoAdAndStillOpenMain() {
        prefs().edit().putBoolean("is_first_time", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppOpenAdManager manager = new AppOpenAdManager();
        // Marks a load as in progress, so the test can see that the failure path clears the flag.
        manager.loading = true;
        // The load with this ad unit must end with no ad kept and the loading flag cleared.
        AppOpenAd.load(splash, "not-an-ad-unit", new AdRequest.Builder().build(), new AppOpenLoadCallback(manager));
        idleFor(0);
        assertNull(manager.ad);
        assertFalse(manager.loading);
        // A failed show must still finish the splash and start MainActivity.
        new AppOpenShowCallback(manager, new SplashFinishedCallback(splash))
                .onAdFailedToShowFullScreenContent(new AdError("no fill"));
        assertStarted(splash);
    }
}
