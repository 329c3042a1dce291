package app.favourites;

import android.view.View;

import androidx.databinding.a_2;

import com.ralsatix.model.RecipeModel;

/**
 * Forwards a recipe click to the handler as the recipe's index, read at click time.
 */
public final class RecipeClickListener implements View.OnClickListener {
    public final callbacks.CategoryClickHandler clickListener;
    public final RecipeModel recipe;

    public RecipeClickListener(callbacks.CategoryClickHandler categoryClickHandler, RecipeModel recipeModel) {
        this.clickListener = categoryClickHandler;
        this.recipe = recipeModel;
    }

    @Override
    public final void onClick(View view) {
        callbacks.CategoryClickHandler categoryClickHandler = this.clickListener;
        RecipeModel recipeModel = this.recipe;
        a_2.j(categoryClickHandler, "$clickListener");
        a_2.j(recipeModel, "$recipe");
        categoryClickHandler.invoke(recipeModel.getIndex());
    }
}
