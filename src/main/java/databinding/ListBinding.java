/*
 * Groups the recipe detail screen's views under one object whose root is the detail layout's
 * RelativeLayout. The views are passed in ready-made and nothing is looked up here, so each field
 * holds whatever the caller found, null included.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsatix.utils.BodyTextView;
import com.ralsatix.utils.HeadingTextView;

/** View binding of fragment_racipe_detail, filled by RecipeDetailFragment's own view lookups. */
public final class ListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout bannerAdsLayout;
    public final AppCompatImageButton chartButton;
    public final View divider1;
    public final View divider2;
    public final AppCompatImageButton favButton;
    public final RecyclerView ingredientList;
    public final RecyclerView preparationList;
    public final ImageView recipeImage;
    /**
     * recipeName is a HeadingTextView and the servings and time are BodyTextViews, so all three
     * draw in the app's body font.
     */
    public final HeadingTextView recipeName;
    public final BodyTextView recipeServings;
    public final BodyTextView recipeTime;
    public final NestedScrollView scrollAll;

    /**
     * Arguments arrive in field order. Views of the same type, such as the two image buttons, the
     * two dividers or the two lists, are told apart only by their position. Swapping two of them
     * still compiles but binds the wrong view.
     */
    public ListBinding(RelativeLayout rootView, FrameLayout bannerAdsLayout, AppCompatImageButton chartButton,
                       View divider1, View divider2, AppCompatImageButton favButton, RecyclerView ingredientList,
                       RecyclerView preparationList, ImageView recipeImage, HeadingTextView recipeName,
                       BodyTextView recipeServings, BodyTextView recipeTime, NestedScrollView scrollAll) {
        this.rootView = rootView;
        this.bannerAdsLayout = bannerAdsLayout;
        this.chartButton = chartButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.favButton = favButton;
        this.ingredientList = ingredientList;
        this.preparationList = preparationList;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
        this.recipeServings = recipeServings;
        this.recipeTime = recipeTime;
        this.scrollAll = scrollAll;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
