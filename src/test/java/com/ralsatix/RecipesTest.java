/*
 * Robolectric tests that walk MainActivity through the recipe app: the home category list, a
 * category's recipes, recipe detail, search, favourites, the premium prompt, sharing and the unit
 * chart. Each test starts the app through AppStartTest.startFromLauncher. The helpers then act as
 * a user would: they find the screen on top, click a row or button, and idle the main looper so
 * the posted fragment and list work is done before the next assertion. Rows are found by their
 * visible text, so the assertions fix both the recipe data and the order in which it is listed.
 */
package com.ralsatix;

import static com.ralsatix.AppStartTest.rowTexts;
import static com.ralsatix.AppStartTest.startFromLauncher;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.favourites.CategoryFragment;
import com.speedi.mobilechef.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    /**
     * Runs every task queued on the main looper, so the fragment transactions and list updates
     * that a click posts have taken effect before the next lookup or assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app adds screens over home. */
    static View top(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the screen in view; with no
        // fragments the index is -1 and get throws.
        return fragments.get(fragments.size() - 1).getView();
    }

    static RecyclerView list(MainActivity main) {
        // Searches only the top screen, so once a category is open this finds the category's list,
        // not the home list beneath it.
        return top(main).findViewById(R.id.recycler_view);
    }

    static void tapRow(MainActivity main, String name) {
        RecyclerView list = list(main);
        // The child index is the name's place among the row texts, so only rows laid out as
        // children can be tapped; a missing name gives -1, getChildAt returns null and
        // performClick throws NullPointerException.
        list.getChildAt(rowTexts(list).indexOf(name)).performClick();
        idle();
    }

    static void type(SearchView search, String query, boolean submit) {
        // With submit true the SearchView also submits the query, as pressing the search key does.
        search.setQuery(query, submit);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int imageRes(View root, int id) {
        // The Robolectric shadow keeps the resource ID a drawable was loaded from, so images can
        // be compared with R.drawable and R.mipmap constants.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String title(MainActivity main) {
        return main.getSupportActionBar().getTitle().toString();
    }

    static void drawer(MainActivity main, int id) {
        // Calls the activity's listener with the menu item directly, without opening the drawer.
        main.onNavigationItemSelected(main.navView.getMenu().findItem(id));
        idle();
    }

    /** Scrolls down, taps the footer's go-up button, runs the scroll. */
    static int tapFooterFromBelow(MainActivity main) {
        NestedScrollView scroll = top(main).findViewById(R.id.scroll_view);
        // Scrolls 300 px down first, so a result of 0 shows the button really scrolled back.
        scroll.scrollTo(0, 300);
        RecyclerView list = list(main);
        // The last laid-out child of the list is taken to be the footer row that holds the go-up
        // button.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.goUpButton).performClick();
        // Advancing the clock by a second runs the delayed work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scroll.computeScroll(); // the next frame's scroll step
        return scroll.getScrollY();
    }

    @Test
    public void homeShowsCategoryImagesAndTheFooterScrollsUp() {
        MainActivity main = startFromLauncher();
        assertEquals(8, list(main).getChildCount());
        assertEquals(R.drawable.category_image_6, imageRes(list(main).getChildAt(6), R.id.play_image));
        assertEquals(0, tapFooterFromBelow(main));
    }

    @Test
    public void categoryListsItsRowsAndBackReturnsHome() {
        MainActivity main = startFromLauncher();
        tapRow(main, "Main dishes");
        assertEquals("Main dishes", title(main));
        assertEquals(asList("Spaghetti Bolognese", "Roast Lemon Chicken"), rowTexts(list(main)));
        // Main dishes lists a plain recipe first and a premium one second.
        View plain = list(main).getChildAt(0), premium = list(main).getChildAt(1);
        assertEquals("50 min", text(plain, R.id.recipe_time));
        assertEquals(R.drawable.recipe_image_5, imageRes(premium, R.id.play_image));
        // isShown is false when the view or any ancestor is not visible, so only the premium row
        // may show its badge.
        assertFalse(plain.findViewById(R.id.premium_image).isShown());
        assertTrue(premium.findViewById(R.id.premium_image).isShown());
        // Back pops the category screen, and the title returns to the app name.
        main.onBackPressed();
        idle();
        assertEquals(main.getString(R.string.app_name), title(main));
        // the tag is found within a recipe's categories: "breakfast snacks", "desserts snacks"
        tapRow(main, "Snacks");
        assertEquals(asList("Vegetable Omelette", "Chocolate Brownies"), rowTexts(list(main)));
    }

    @Test
    public void categorySearchFiltersAndOpensAllRecipesWhereRecipeSearchFilters() {
        MainActivity main = startFromLauncher();
        // Home builds no menu (its search item is hidden), so run the fragment's own menu calls.
        CategoryFragment home = (CategoryFragment) main.getSupportFragmentManager().getFragments().get(0);
        Menu menu = main.toolbar.getMenu();
        home.onCreateOptionsMenu(menu, main.getMenuInflater());
        home.onPrepareOptionsMenu(menu);
        // The mixed-case query still matches Soups, so the category filter ignores case.
        type((SearchView) menu.findItem(R.id.action_search).getActionView(), "sOUp", false);
        assertEquals(asList("Soups"), rowTexts(list(main)));
        // Expanding the search item from home opens the all-recipes screen with its full list.
        menu.findItem(R.id.action_search).expandActionView();
        idle();
        assertEquals(11, list(main).getChildCount()); // ten recipes and the footer

        MenuItem item = main.toolbar.getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        type(search, "pancakes", false);
        assertEquals(asList("Fluffy Pancakes"), rowTexts(list(main)));
        type(search, "MILK", false); // an ingredient
        assertEquals(asList("Fluffy Pancakes", "Rice Pudding"), rowTexts(list(main)));
        // The query field keeps focus while the query is typed; submitting the same query takes
        // the focus away.
        assertNotNull(search.findFocus());
        type(search, "MILK", true);
        assertNull(search.findFocus());
        type(search, "4", false); // six recipes: no footer
        assertEquals(6, list(main).getChildCount());
        type(search, "AND", false); // seven recipes and the footer
        assertEquals(8, list(main).getChildCount());
        // The footer of a filtered list still scrolls back to the top.
        assertEquals(0, tapFooterFromBelow(main));
        // Collapsing the search clears the filter, which gives back ten recipes and the footer.
        item.collapseActionView();
        idle();
        assertEquals(11, list(main).getChildCount());
    }

    @Test
    public void recipeShowsItsDetailsAndTheNameInTheTitleOnceScrolledAway() {
        MainActivity main = startFromLauncher();
        tapRow(main, "Main dishes");
        tapRow(main, "Spaghetti Bolognese"); // row 0, recipe 4
        View detail = top(main);
        assertEquals(R.drawable.recipe_image_4, imageRes(detail, R.id.recipe_image));
        assertEquals(asList("Spaghetti Bolognese", "50 min", "4 servings"), asList(text(detail, R.id.recipe_name),
                text(detail, R.id.recipe_time), text(detail, R.id.recipe_servings)));
        RecyclerView ingredients = detail.findViewById(R.id.ingredient_list);
        assertEquals(4, ingredients.getChildCount());
        assertEquals("400 g spaghetti", text(ingredients.getChildAt(0), R.id.detail_text));
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.preparation_list)).getChildCount());
        // Trimmed, because the title may be blank rather than empty while the name is in view;
        // after scrolling back it must be exactly empty.
        assertEquals("", title(main).trim());
        NestedScrollView scroll = detail.findViewById(R.id.scroll_all);
        // Scrolling until the name's top reaches the view's top puts the name, in upper case, in
        // the toolbar title.
        scroll.scrollTo(0, detail.findViewById(R.id.recipe_name).getTop());
        assertEquals("SPAGHETTI BOLOGNESE", title(main));
        scroll.scrollTo(0, 0);
        assertEquals("", title(main));
    }

    @Test
    public void aRecreatedActivityKeepsTheOpenRecipe() {
        ActivityController<MainActivity> controller = AppStartTest.launchMain();
        tapRow(controller.get(), "Main dishes");
        tapRow(controller.get(), "Spaghetti Bolognese");
        controller.recreate(); // a rotation
        idle();
        MainActivity main = controller.get();
        // The rebuilt activity restores the recipe screen that was open before recreation.
        assertEquals("Spaghetti Bolognese", text(top(main), R.id.recipe_name));
        main.onBackPressed();
        idle();
        // Back from the restored recipe returns to the category, with its title and rows intact.
        assertEquals("Main dishes", title(main));
        assertEquals(asList("Spaghetti Bolognese", "Roast Lemon Chicken"), rowTexts(list(main)));
    }

    @Test
    public void premiumRecipeShowsThePurchasePromptWhoseButtonsDismissIt() {
        MainActivity main = startFromLauncher();
        tapRow(main, "Main dishes");
        // The prompt is opened afresh for each button, so each button must dismiss it on its own.
        for (int button : new int[] {R.id.btn_close, R.id.btn_action}) {
            tapRow(main, "Roast Lemon Chicken");
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals(main.getString(R.string.purchase_now), text(prompt.getWindow().getDecorView(), R.id.btn_action));
            assertEquals(2, main.getSupportFragmentManager().getFragments().size()); // no recipe screen
            prompt.findViewById(button).performClick();
            assertFalse(prompt.isShowing());
        }
    }

    @Test
    public void favouriteIsKeptListedOpenedAndRemoved() {
        MainActivity main = startFromLauncher();
        tapRow(main, "Main dishes");
        tapRow(main, "Spaghetti Bolognese");
        top(main).findViewById(R.id.fav_button).performClick();
        main.onBackPressed();
        idle();
        drawer(main, R.id.nav_favourite);
        assertEquals(asList("Spaghetti Bolognese"), rowTexts(list(main)));
        tapRow(main, "Spaghetti Bolognese");
        // Opened from favourites, the button shows the added icon; tapping it switches to the
        // empty icon and removes the recipe.
        assertEquals(R.mipmap.ic_shortcut_favorite_added, imageRes(top(main), R.id.fav_button));
        top(main).findViewById(R.id.fav_button).performClick();
        assertEquals(R.mipmap.ic_shortcut_favorite_empty, imageRes(top(main), R.id.fav_button));
        drawer(main, R.id.nav_favourite);
        // After removal the favourites list has no child rows at all.
        assertEquals(0, list(main).getChildCount());
    }

    @Test
    public void favouritesAreKeptByPositionInTheRecipeFile() {
        // Seeds the stored favourites before launch as a bracketed list of recipe positions, in
        // the preferences file the app reads them from.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefrences_for_ads", 0)
                .edit().putString("favRecipe", "[9,0]").commit();
        MainActivity main = startFromLauncher();
        drawer(main, R.id.nav_favourite);
        // Each stored position is turned into its recipe's name, and the rows must come in this
        // order.
        assertEquals(asList("Fluffy Pancakes", "Fresh Lemonade"), rowTexts(list(main)));
        tapRow(main, "Fresh Lemonade");
        assertEquals("Fresh Lemonade", text(top(main), R.id.recipe_name));
    }

    @Test
    public void recipeSharesItsTextAndTheUnitChartOpensAndCloses() {
        MainActivity main = startFromLauncher();
        tapRow(main, "Main dishes");
        tapRow(main, "Spaghetti Bolognese");
        // Runs the share menu action as if the item were tapped.
        main.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // The share is wrapped in a chooser intent, and the send intent itself is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold the name, time, servings, an ingredient, a step, and a link
        // ending in details?id= followed by the package name.
        for (String part : asList("Spaghetti Bolognese", "50 min", "4 servings", "500 g minced beef",
                "Drain and serve topped with the sauce.", "details?id=" + main.getPackageName())) {
            assertTrue(part, text.contains(part));
        }
        // The chart is opened once from the recipe's button and once from the drawer, and each
        // time it must close on a tap.
        top(main).findViewById(R.id.chart_button).performClick();
        idle();
        tapChartAway(main);
        drawer(main, R.id.nav_chart);
        tapChartAway(main);
    }

    static void tapChartAway(MainActivity main) {
        Dialog chart = ShadowDialog.getLatestDialog();
        assertTrue(chart.isShowing());
        chart.findViewById(R.id.dialog_view).performClick();
        idle();
        assertFalse(chart.isShowing());
        // The chart is shown by a fragment tagged Chart, which must be gone once the dialog
        // closes.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Chart"));
    }
}
