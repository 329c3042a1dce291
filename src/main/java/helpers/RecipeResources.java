/*
 * Holds fixed lookup arrays that are built anew with each instance; callers pick entries by index.
 */
package helpers;

import com.speedi.mobilechef.R;

/**
 * The app's fixed resource lists. languages, locales and recipeDetailList share one index (the
 * stored language); imageResources and bgImages are indexed by recipe, categoryImages and
 * categoryTags by category.
 */
public final class RecipeResources {
    public final String[] languages = {"English", "Español"};
    public final String[] locales = {"en", "es"};
    /**
     * Entry 1 is the Spanish recipe file, matching locales[1], so one stored language index picks
     * both the locale and the recipe file.
     */
    public final int[] recipeDetailList = {R.raw.recipe_detail, R.raw.recipe_detail_es};
    public final int[] imageResources = {R.drawable.recipe_image_0, R.drawable.recipe_image_1,
            R.drawable.recipe_image_2, R.drawable.recipe_image_3, R.drawable.recipe_image_4,
            R.drawable.recipe_image_5, R.drawable.recipe_image_6, R.drawable.recipe_image_7,
            R.drawable.recipe_image_8, R.drawable.recipe_image_9};
    /**
     * This is the same array object as imageResources, not a copy, so both always give the same
     * drawable for a recipe index.
     */
    public final int[] bgImages = imageResources;
    public final int[] categoryImages = {R.drawable.category_image_0, R.drawable.category_image_1,
            R.drawable.category_image_2, R.drawable.category_image_3, R.drawable.category_image_4,
            R.drawable.category_image_5, R.drawable.category_image_6};
    /**
     * Seven tags, one per entry of categoryImages, in the same order.
     */
    public final String[] categoryTags = {"breakfast", "soups", "main", "desserts", "salads", "snacks", "drinks"};
}
