package app.favourites;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.model.RecipeModel;

/**
 * Forwards a recipe click to the handler as the recipe's index, read at click time.
 */
public final class RecipeClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 clickListener;
    public final RecipeModel recipe;

    public RecipeClickListener(kotlin.jvm.functions.Function1 categoryClickHandler, RecipeModel recipeModel) {
        this.clickListener = categoryClickHandler;
        this.recipe = recipeModel;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 categoryClickHandler = this.clickListener;
        RecipeModel recipeModel = this.recipe;
        Intrinsics.checkNotNullParameter(categoryClickHandler, "$clickListener");
        Intrinsics.checkNotNullParameter(recipeModel, "$recipe");
        categoryClickHandler.invoke(recipeModel.getIndex());
    }
}
