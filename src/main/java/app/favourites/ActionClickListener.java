/*
 * Handles two kinds of click for a fragment owner, chosen by type. Type 0 opens a web page for
 * AboutUsFragment. Any other value toggles the shown recipe in RecipeDetailFragment's favourites
 * set. The toggle changes the fragment's HashSet in place, saves the whole set as JSON under the
 * "favRecipe" key and switches the favourite button's icon, so the set, the stored copy and the
 * icon stay in step. The owner must be of the class its type expects, or the cast throws
 * ClassCastException.
 */
package app.favourites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.RecipeDetailFragment;
import com.speedi.mobilechef.R;

import java.util.HashSet;

import databinding.ListBinding;
import com.google.gson.Gson;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the about-page link; every other value selects the recipe favourite toggle.
     */
    public final int type;
    /**
     * Cast in onClick to AboutUsFragment or RecipeDetailFragment, according to type.
     */
    public final BaseFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AboutUsFragment aboutUsFragment = (AboutUsFragment) this.owner;
                Intrinsics.checkNotNullParameter(aboutUsFragment, "this$0");
                // ACTION_VIEW with a URI lets the system choose an app to show it. If no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-site.example/about"));
                aboutUsFragment.startActivity(intent);
                return;
            default:
                RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(recipeDetailFragment, "this$0");
                // The recipe is keyed by a double position, so the set holds boxed Doubles and
                // contains and remove compare with Double.equals. For example, 3.0 matches 3.0 but
                // would not match an Integer 3.
                double position = recipeDetailFragment.position;
                HashSet<Double> favList = recipeDetailFragment.favList;
                if (favList == null) {
                    // A favList that was never assigned ends here in
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                } else if (!favList.contains(position)) {
                    // Not a favourite yet: add it, store the set as JSON and show the filled icon
                    HashSet<Double> favListForAdd = recipeDetailFragment.favList;
                    if (favListForAdd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favList");
                        throw null;
                    }
                    // HashSet.add ignores duplicates, so each position is stored at most once.
                    favListForAdd.add(position);
                    SharedPreferences sharedPreferences = recipeDetailFragment.sharedPref;
                    if (sharedPreferences != null) {
                        // The whole set is written each time, not only the change. apply saves
                        // asynchronously, but the same SharedPreferences object returns the new
                        // string immediately.
                        sharedPreferences.edit().putString("favRecipe", new Gson().toJson(recipeDetailFragment.favList)).apply();
                        ListBinding listBinding = recipeDetailFragment.binding;
                        if (listBinding != null) {
                            listBinding.favButton.setImageResource(R.mipmap.ic_shortcut_favorite_added);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                } else {
                    // Already a favourite: remove it, store the set as JSON and show the empty icon
                    HashSet<Double> favListForRemove = recipeDetailFragment.favList;
                    if (favListForRemove == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favList");
                        throw null;
                    }
                    // This branch runs only when contains was true, so remove always finds the
                    // position here.
                    favListForRemove.remove(position);
                    SharedPreferences sharedPreferences = recipeDetailFragment.sharedPref;
                    if (sharedPreferences != null) {
                        // Uses the same key as the add branch, so the stored JSON mirrors the set
                        // after either change.
                        sharedPreferences.edit().putString("favRecipe", new Gson().toJson(recipeDetailFragment.favList)).apply();
                        ListBinding listBinding = recipeDetailFragment.binding;
                        if (listBinding != null) {
                            listBinding.favButton.setImageResource(R.mipmap.ic_shortcut_favorite_empty);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                }
        }
    }

    public ActionClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.owner = baseFragment;
    }
}
