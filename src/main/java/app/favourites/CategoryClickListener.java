package app.favourites;

import android.view.View;

import androidx.databinding.a_2;

import com.ralsatix.model.CategoryModel;

/**
 * Forwards a category click to the handler as the category's index, not the model.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final callbacks.CategoryClickHandler clickListener;
    public final CategoryModel category;

    public CategoryClickListener(callbacks.CategoryClickHandler categoryClickHandler, CategoryModel categoryModel) {
        this.clickListener = categoryClickHandler;
        this.category = categoryModel;
    }

    @Override
    public final void onClick(View view) {
        callbacks.CategoryClickHandler categoryClickHandler = this.clickListener;
        CategoryModel categoryModel = this.category;
        a_2.j(categoryClickHandler, "$clickListener");
        a_2.j(categoryModel, "$category");
        // The index is read at click time, so it reflects the model's current state.
        categoryClickHandler.invoke(categoryModel.getIndex());
    }
}
