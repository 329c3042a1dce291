/*
 * Pairs one recipe with a shared click handler, so a single Function1 can serve many recipe views.
 * A click passes that recipe's index, read at click time, to the handler.
 */
package app.favourites;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.model.RecipeModel;
import kotlin.jvm.functions.Function1;

public final class RecipeClickListener implements View.OnClickListener {
    public final Function1 clickListener;
    public final RecipeModel recipe;

    public RecipeClickListener(Function1 clickHandler, RecipeModel recipeModel) {
        this.clickListener = clickHandler;
        this.recipe = recipeModel;
    }

    @Override
    public final void onClick(View view) {
        Function1 clickHandler = this.clickListener;
        RecipeModel recipeModel = this.recipe;
        Intrinsics.checkNotNullParameter(clickHandler, "$clickListener");
        Intrinsics.checkNotNullParameter(recipeModel, "$recipe");
        clickHandler.invoke(recipeModel.getIndex());
    }
}
