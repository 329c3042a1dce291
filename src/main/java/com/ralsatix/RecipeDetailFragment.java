package com.ralsatix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.favourites.ActionClickListener;
import app.favourites.BaseFragment;
import app.favourites.MainActivityClickListener;
import app.favourites.ScrollTitleListener;

import adapters.IngredientAdapter;
import adapters.PreparationAdapter;

import com.ralsatix.model.RecipeList;
import com.ralsatix.model.RecipeModel;
import com.ralsatix.utils.BodyTextView;
import com.ralsatix.utils.HeadingTextView;
import com.google.android.gms.ads.AdView;
import com.speedi.mobilechef.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;

import databinding.ListBinding;

import ads.AdBannerHolder;
import ads.AdLayoutListener;
import helpers.RecipeResources;

import com.google.gson.Gson;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one recipe, picked by the "pos" argument, from the recipe list in the raw resources. The
 * layout is built, a share action is offered, favourite state is shown, and a banner ad is placed.
 */
public final class RecipeDetailFragment extends BaseFragment {

  public ListBinding binding;
  public int[] bgImages;
  public List<RecipeModel> recipeItem;
  public SharedPreferences sharedPref;
  public HashSet<Double> favList;
  public int position;
  public final String tag = "RecipesDetailsFragment";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View inflate = inflater.inflate(R.layout.fragment_racipe_detail, container, false);
    // i always holds the ID of the view being looked up, so when a lookup returns null the
    // exception at the end names exactly that first missing view.
    int i = R.id.banner_ads_layout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.banner_ads_layout);
    if (frameLayout != null) {
      i = R.id.card_ingredient;
      if (ViewBindings.findChildViewById(inflate, R.id.card_ingredient) != null) {
        i = R.id.card_preparation;
        if (ViewBindings.findChildViewById(inflate, R.id.card_preparation) != null) {
          i = R.id.chart_button;
          AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(inflate, R.id.chart_button);
          if (appCompatImageButton != null) {
            i = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(inflate, R.id.divider1);
            if (divider1 != null) {
              i = R.id.divider2;
              View divider2 = ViewBindings.findChildViewById(inflate, R.id.divider2);
              if (divider2 != null) {
                i = R.id.fav_button;
                AppCompatImageButton appCompatImageButton2 = ViewBindings.findChildViewById(inflate, R.id.fav_button);
                if (appCompatImageButton2 != null) {
                  i = R.id.ingredient_list;
                  RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.ingredient_list);
                  if (recyclerView != null) {
                    i = R.id.parent_layout;
                    if (ViewBindings.findChildViewById(inflate, R.id.parent_layout) != null) {
                      i = R.id.preparation_list;
                      RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate, R.id.preparation_list);
                      if (recyclerView2 != null) {
                        i = R.id.recipe_image;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.recipe_image);
                        if (imageView != null) {
                          i = R.id.recipe_image_container;
                          if (ViewBindings.findChildViewById(inflate, R.id.recipe_image_container) != null) {
                            i = R.id.recipe_ingredient;
                            if (ViewBindings.findChildViewById(inflate, R.id.recipe_ingredient) != null) {
                              i = R.id.recipe_name;
                              HeadingTextView headingTextView2 = ViewBindings.findChildViewById(inflate, R.id.recipe_name);
                              if (headingTextView2 != null) {
                                i = R.id.recipe_preparation;
                                if (ViewBindings.findChildViewById(inflate, R.id.recipe_preparation) != null) {
                                  i = R.id.recipe_servings;
                                  BodyTextView bodyTextView = ViewBindings.findChildViewById(inflate, R.id.recipe_servings);
                                  if (bodyTextView != null) {
                                    i = R.id.recipe_time;
                                    BodyTextView bodyTextView2 = ViewBindings.findChildViewById(inflate, R.id.recipe_time);
                                    if (bodyTextView2 != null) {
                                      i = R.id.scroll_all;
                                      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.scroll_all);
                                      if (nestedScrollView != null) {
                                        // The layout root is cast to RelativeLayout, so
                                        // fragment_racipe_detail must keep a RelativeLayout as its
                                        // root.
                                        RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                                        // Views that were only checked for presence are left out
                                        // of the binding; only those used later are kept.
                                        this.binding = new ListBinding(relativeLayout3, frameLayout, appCompatImageButton, divider1, divider2, appCompatImageButton2, recyclerView, recyclerView2, imageView, headingTextView2, bodyTextView, bodyTextView2, nestedScrollView);
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.root");
                                        this.bgImages = new RecipeResources().bgImages;
                                        // The fragment must be given arguments; without them this
                                        // throws IllegalStateException instead of showing a
                                        // default recipe.
                                        Bundle bundle = getArguments();
                                        if (bundle != null) {
                                          // Bundle.getInt returns 0 when "pos" is absent, so a
                                          // missing key shows the first recipe. The value must be
                                          // a valid index into recipeItem and bgImages alike.
                                          this.position = bundle.getInt("pos");
                                          // This is the same preference file read later for the
                                          // language choice and the favourites.
                                          SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE);
                                          Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha…DS, Context.MODE_PRIVATE)");
                                          this.sharedPref = sharedPreferences;
                                          String multiLanguageSupport = getString(R.string.multi_language_support);
                                          Intrinsics.checkNotNullExpressionValue(multiLanguageSupport, "getString(R.string.multi_language_support)");
                                          // stays empty if the recipe file cannot be read
                                          String str = "";
                                          // The multi-language path is taken only when the
                                          // resource string is exactly "1"; any other value reads
                                          // the single R.raw.recipe_detail file.
                                          if (Intrinsics.areEqual(multiLanguageSupport, "1")) {
                                            SharedPreferences sharedPreferences2 = this.sharedPref;
                                            if (sharedPreferences2 != null) {
                                              // An unset language preference falls back to index
                                              // 0. A stored value outside recipeDetailList throws
                                              // ArrayIndexOutOfBoundsException here.
                                              int languagePos = sharedPreferences2.getInt("prefrences_selected_language", 0);
                                              InputStream openRawResource = getResources().openRawResource(new RecipeResources().recipeDetailList[languagePos]);
                                              Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResourc…eDetailList[languagePos])");
                                              try (openRawResource) {
                                                // The whole resource is read into one buffer sized
                                                // by available() and decoded with
                                                // kotlin.text.Charsets.UTF_8.
                                                int available = openRawResource.available();
                                                byte[] bArr = new byte[available];
                                                openRawResource.read(bArr, 0, available);
                                                str = new String(bArr, kotlin.text.Charsets.UTF_8);
                                              } catch (IOException unused) {
                                              }
                                            } else {
                                              Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                              throw null;
                                            }
                                          } else {
                                            InputStream openRawResource2 = getResources().openRawResource(R.raw.recipe_detail);
                                            Intrinsics.checkNotNullExpressionValue(openRawResource2, "resources.openRawResource(R.raw.recipe_detail)");
                                            try (openRawResource2) {
                                              int available2 = openRawResource2.available();
                                              byte[] bArr2 = new byte[available2];
                                              openRawResource2.read(bArr2, 0, available2);
                                              str = new String(bArr2, kotlin.text.Charsets.UTF_8);
                                            } catch (IOException unused2) {
                                            }
                                          }
                                          // The order of recipes in the parsed list defines what
                                          // position refers to across this fragment.
                                          this.recipeItem = new Gson().fromJson(str, RecipeList.class).getList();
                                          SharedPreferences sharedPreferences3 = this.sharedPref;
                                          if (sharedPreferences3 != null) {
                                            // Favourites come from the "favRecipe" preference. If
                                            // parsing returns null, an empty set is used, so
                                            // favList is never null once this method returns the
                                            // view.
                                            HashSet favoritesSerializer = new Gson().fromJson(sharedPreferences3.getString("favRecipe", ""), HashSet.class);
                                            if (favoritesSerializer == null) {
                                              favoritesSerializer = new HashSet();
                                            }
                                            this.favList = favoritesSerializer;
                                            return relativeLayout3;
                                          }
                                          Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                          throw null;
                                        }
                                        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached when a required view is missing; i still holds the ID of the failed lookup.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Only the share item is handled here; every other item returns false so it can be handled
   * elsewhere.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    Intrinsics.checkNotNullParameter(this.tag, "tag");
    Log.d(this.tag, "onOptionsItemSelected called.");
    if (menuItem.getItemId() == R.id.action_share) {
      try {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareText = "Recipe Name : ";
        List<RecipeModel> list = this.recipeItem;
        if (list != null) {
          // An out-of-range position throws inside the try block. The catch then absorbs it, no
          // chooser appears, and the item is still reported as handled.
          shareText = shareText + list.get(this.position).getName() + "\n\n";
          shareText = shareText + "Time : ";
          List<RecipeModel> list2 = this.recipeItem;
          if (list2 != null) {
            shareText = shareText + list2.get(this.position).getTime() + "\n\n";
            shareText = shareText + "Servings : ";
            List<RecipeModel> list3 = this.recipeItem;
            if (list3 != null) {
              // Uses the same format as the servings label on screen. For example, servings 4
              // gives "Servings : 4 servings" followed by a blank line, with the last word taken
              // from R.string.servings.
              shareText = shareText + list3.get(this.position).getServings()
                      + ' ' + getString(R.string.servings) + "\n\n";
              shareText = shareText + "Ingredients : \n";
              List<RecipeModel> list4 = this.recipeItem;
              if (list4 != null) {
                // Each ingredient goes on its own line. An empty ingredient list leaves only the
                // heading.
                for (String ingredient : list4.get(this.position).getIngredients()) {
                  shareText = shareText + ingredient + "\n";
                }
                shareText = shareText + "\nPreparation : \n";
                List<RecipeModel> list5 = this.recipeItem;
                if (list5 != null) {
                  // Preparation steps follow the same one-line-per-entry layout as the
                  // ingredients.
                  for (String step : list5.get(this.position).getPreparation()) {
                    shareText = shareText + step + "\n";
                  }
                  shareText = shareText + "\n";
                  shareText = shareText + getString(R.string.app_name) + "\n\n";
                  shareText = shareText + "https://play.google.com/store/apps/details?id=";
                  Context context = getContext();
                  intent.putExtra(Intent.EXTRA_TEXT, shareText + (context == null ? null : context.getPackageName()) + "\n\n");
                  // The chooser is shown on every share, even when only one app can receive plain
                  // text.
                  startActivity(Intent.createChooser(intent, "Choose one"));
                  return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
        throw null;
      } catch (Exception unused) {
      }
      // the share item counts as handled even when building the share text fails
      return true;
    }
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * On this screen the share action is shown and search is hidden. Both items must exist in
   * R.menu.main, or findItem returns null.
   */
  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(this.tag, "tag");
    Log.d(this.tag, "onPrepareOptionsMenu called.");
    menu.findItem(R.id.action_share).setVisible(true);
    menu.findItem(R.id.action_search).setVisible(false);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(menuInflater, "inflater");
    // Clearing first means only the items from R.menu.main remain, with no duplicates from an
    // earlier inflation.
    menu.clear();
    menuInflater.inflate(R.menu.main, menu);
    Intrinsics.checkNotNullParameter(this.tag, "tag");
    Log.d(this.tag, "onCreateOptionsMenu called.");
  }

  @Override
  public void onResume() {
    super.onResume();
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // setClipToOutline only exists from API 21, so the call is skipped on older devices to avoid a
    // missing-method failure.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ListBinding listBinding = this.binding;
      if (listBinding != null) {
        listBinding.recipeImage.setClipToOutline(true);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    ListBinding listBinding2 = this.binding;
    if (listBinding2 != null) {
      ImageView imageView = listBinding2.recipeImage;
      int[] iArr = this.bgImages;
      if (iArr != null) {
        // bgImages and recipeItem are both indexed by position, so the two must list recipes in
        // the same order and be at least as long as the largest position used.
        imageView.setImageResource(iArr[this.position]);
        ListBinding listBinding3 = this.binding;
        if (listBinding3 != null) {
          TextView textView = listBinding3.recipeName;
          List<RecipeModel> list = this.recipeItem;
          if (list != null) {
            textView.setText(list.get(this.position).getName());
            ListBinding listBinding4 = this.binding;
            if (listBinding4 != null) {
              TextView textView2 = listBinding4.recipeTime;
              List<RecipeModel> list2 = this.recipeItem;
              if (list2 != null) {
                textView2.setText(list2.get(this.position).getTime());
                ListBinding listBinding5 = this.binding;
                if (listBinding5 != null) {
                  TextView textView3 = listBinding5.recipeServings;
                  // Builds the servings label as the count, a space, then the localised word, for
                  // example "4 servings".
                  StringBuilder sb = new StringBuilder();
                  List<RecipeModel> list3 = this.recipeItem;
                  if (list3 != null) {
                    sb.append(list3.get(this.position).getServings());
                    sb.append(' ');
                    sb.append(getString(R.string.servings));
                    textView3.setText(sb.toString());
                    ListBinding listBinding6 = this.binding;
                    if (listBinding6 != null) {
                      RecyclerView recyclerView = listBinding6.ingredientList;
                      // The adapters receive the application context rather than the activity.
                      Context applicationContext = requireActivity().getApplicationContext();
                      Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
                      List<RecipeModel> list4 = this.recipeItem;
                      if (list4 != null) {
                        recyclerView.setAdapter(new IngredientAdapter(applicationContext, list4.get(this.position).getIngredients()));
                        ListBinding listBinding7 = this.binding;
                        if (listBinding7 != null) {
                          RecyclerView recyclerView2 = listBinding7.preparationList;
                          Context applicationContext2 = requireActivity().getApplicationContext();
                          Intrinsics.checkNotNullExpressionValue(applicationContext2, "requireActivity().applicationContext");
                          List<RecipeModel> list5 = this.recipeItem;
                          if (list5 != null) {
                            recyclerView2.setAdapter(new PreparationAdapter(applicationContext2, list5.get(this.position).getPreparation()));
                            // favList holds Double values, so the position is widened to double
                            // before the lookup; a boxed Integer never equals a Double, so looking
                            // up the int position would never match.
                            HashSet<Double> hashSet = this.favList;
                            if (hashSet != null) {
                              // favourite positions are stored as doubles
                              if (hashSet.contains((double) this.position)) {
                                ListBinding listBinding8 = this.binding;
                                if (listBinding8 != null) {
                                  listBinding8.favButton.setImageResource(R.mipmap.ic_shortcut_favorite_added);
                                } else {
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  throw null;
                                }
                              } else {
                                ListBinding listBinding9 = this.binding;
                                if (listBinding9 != null) {
                                  listBinding9.favButton.setImageResource(R.mipmap.ic_shortcut_favorite_empty);
                                } else {
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  throw null;
                                }
                              }
                              ListBinding listBinding10 = this.binding;
                              if (listBinding10 != null) {
                                listBinding10.favButton.setOnClickListener(new ActionClickListener(this, 1));
                                ListBinding listBinding11 = this.binding;
                                if (listBinding11 != null) {
                                  listBinding11.chartButton.setOnClickListener(new MainActivityClickListener(this));
                                  ListBinding listBinding12 = this.binding;
                                  if (listBinding12 != null) {
                                    listBinding12.scrollAll.setOnScrollChangeListener(new ScrollTitleListener(this));
                                    FragmentActivity activity = requireActivity();
                                    ListBinding listBinding13 = this.binding;
                                    if (listBinding13 != null) {
                                      FrameLayout frameLayout = listBinding13.bannerAdsLayout;
                                      Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerAdsLayout");
                                      // The AdView is created and stored in the holder before the
                                      // layout listener is registered, so the holder already
                                      // carries it when the listener runs.
                                      AdBannerHolder adBannerHolder = new AdBannerHolder(activity, frameLayout);
                                      frameLayout.addView(adBannerHolder.adView = new AdView(activity));
                                      frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(adBannerHolder));
                                      return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                  }
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("favList");
                            throw null;
                          }
                          Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
                          throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
                      throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
                  throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("recipeItem");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("bgImages");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
