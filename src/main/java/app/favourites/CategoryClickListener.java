/*
 * Binds one category to a shared click handler, so a single Function1 can serve many category
 * views. A click passes that category's index to the handler.
 */
package app.favourites;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.model.CategoryModel;
import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {
    public final Function1 clickListener;
    public final CategoryModel category;

    public CategoryClickListener(Function1 categoryClickHandler, CategoryModel categoryModel) {
        this.clickListener = categoryClickHandler;
        this.category = categoryModel;
    }

    @Override
    public final void onClick(View view) {
        Function1 categoryClickHandler = this.clickListener;
        CategoryModel categoryModel = this.category;
        Intrinsics.checkNotNullParameter(categoryClickHandler, "$clickListener");
        Intrinsics.checkNotNullParameter(categoryModel, "$category");
        // The index is read at click time, not at construction, so if the model's index changed,
        // the new value is the one passed.
        categoryClickHandler.invoke(categoryModel.getIndex());
    }
}
