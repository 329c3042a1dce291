/*
 * Shows the full details of one recipe: the recipe index comes from the "pos" argument, and the
 * recipe list is parsed with Gson from a raw JSON resource, picked by the stored language when the
 * multi_language_support string is "1". onCreateView has to run first. It checks every required
 * child view, builds the binding, and loads the recipe list and the favourite set from shared
 * preferences. onViewCreated then fills the image, the texts and both lists for that index, sets
 * the favourite icon, and attaches the click, scroll and banner listeners. The options menu shows
 * a share action that sends the recipe as plain text.
 */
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
 * Fragment for a single recipe. Every field apart from tag is empty until onCreateView sets it,
 * and the other callbacks treat a null field as an uninitialized-property error instead of
 * skipping work.
 */
public final class RecipeDetailFragment extends BaseFragment {

  /**
   * Built once in onCreateView from the checked child views. Every UI step in onViewCreated reads
   * its views through this binding.
   */
  public ListBinding binding;
  /**
   * Background images indexed by the same position as recipeItem. Each recipe in the JSON list is
   * therefore expected to have an image at the same index, or onViewCreated throws
   * ArrayIndexOutOfBoundsException.
   */
  public int[] bgImages;
  /**
   * Parsed recipes. position selects one entry here for display and for sharing.
   */
  public List<RecipeModel> recipeItem;
  public SharedPreferences sharedPref;
  /**
   * Holds whatever Gson produces for the stored "favRecipe" JSON. Parsing into the raw HashSet
   * type turns JSON numbers into Double by default, which is why the element type is Double.
   */
  public HashSet<Double> favList;
  /**
   * Index into recipeItem and bgImages, read from the "pos" argument. Bundle.getInt returns 0 when
   * the key is absent, so a missing key shows the first recipe.
   */
  public int position;
  /**
   * Log tag shared by the menu callbacks.
   */
  public final String tag = "RecipesDetailsFragment";

  /**
   * Looks up each required child in a fixed order. The first one missing ends the nesting and
   * drops to the exception at the end. Only when all are found does it build the binding, read the
   * arguments, parse the recipe JSON and load the favourites, and only then does it return the
   * root view.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_racipe_detail, container, false);
    // id always holds the ID of the view being looked up, so when a lookup returns null the
    // exception at the end names exactly that first missing view.
    int id = R.id.banner_ads_layout;
    // ViewBindings.findChildViewById searches the inflated tree below view and returns null when
    // no descendant has the ID.
    FrameLayout bannerAdsLayout = ViewBindings.findChildViewById(view, R.id.banner_ads_layout);
    if (bannerAdsLayout != null) {
      id = R.id.card_ingredient;
      // The two card views, parent_layout, recipe_image_container, recipe_ingredient and
      // recipe_preparation are only required to exist. Their references are not passed into
      // ListBinding.
      if (ViewBindings.findChildViewById(view, R.id.card_ingredient) != null) {
        id = R.id.card_preparation;
        if (ViewBindings.findChildViewById(view, R.id.card_preparation) != null) {
          id = R.id.chart_button;
          AppCompatImageButton chartButton = ViewBindings.findChildViewById(view, R.id.chart_button);
          if (chartButton != null) {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(view, R.id.divider1);
            if (divider1 != null) {
              id = R.id.divider2;
              View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
              if (divider2 != null) {
                id = R.id.fav_button;
                AppCompatImageButton favButton = ViewBindings.findChildViewById(view, R.id.fav_button);
                if (favButton != null) {
                  id = R.id.ingredient_list;
                  RecyclerView ingredientList = ViewBindings.findChildViewById(view, R.id.ingredient_list);
                  if (ingredientList != null) {
                    id = R.id.parent_layout;
                    if (ViewBindings.findChildViewById(view, R.id.parent_layout) != null) {
                      id = R.id.preparation_list;
                      RecyclerView preparationList = ViewBindings.findChildViewById(view, R.id.preparation_list);
                      if (preparationList != null) {
                        id = R.id.recipe_image;
                        ImageView recipeImage = ViewBindings.findChildViewById(view, R.id.recipe_image);
                        if (recipeImage != null) {
                          id = R.id.recipe_image_container;
                          if (ViewBindings.findChildViewById(view, R.id.recipe_image_container) != null) {
                            id = R.id.recipe_ingredient;
                            if (ViewBindings.findChildViewById(view, R.id.recipe_ingredient) != null) {
                              id = R.id.recipe_name;
                              HeadingTextView recipeName = ViewBindings.findChildViewById(view, R.id.recipe_name);
                              if (recipeName != null) {
                                id = R.id.recipe_preparation;
                                if (ViewBindings.findChildViewById(view, R.id.recipe_preparation) != null) {
                                  id = R.id.recipe_servings;
                                  BodyTextView recipeServings = ViewBindings.findChildViewById(view, R.id.recipe_servings);
                                  if (recipeServings != null) {
                                    id = R.id.recipe_time;
                                    BodyTextView recipeTime = ViewBindings.findChildViewById(view, R.id.recipe_time);
                                    if (recipeTime != null) {
                                      id = R.id.scroll_all;
                                      NestedScrollView scrollAll = ViewBindings.findChildViewById(view, R.id.scroll_all);
                                      if (scrollAll != null) {
                                        // The layout root is expected to be a RelativeLayout. Any
                                        // other root type fails here with ClassCastException.
                                        RelativeLayout rootView = (RelativeLayout) view;
                                        // The binding keeps the root plus the twelve views it
                                        // needs later. The argument order must match ListBinding's
                                        // constructor.
                                        this.binding = new ListBinding(rootView, bannerAdsLayout, chartButton, divider1, divider2, favButton, ingredientList, preparationList, recipeImage, recipeName, recipeServings, recipeTime, scrollAll);
                                        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                                        this.bgImages = new RecipeResources().bgImages;
                                        Bundle bundle = getArguments();
                                        if (bundle != null) {
                                          // A bundle without "pos" is not an error here, because
                                          // getInt falls back to 0. Only a completely missing
                                          // bundle reaches the IllegalStateException below.
                                          this.position = bundle.getInt("pos");
                                          // This is the same preference file read later for the
                                          // language choice and the favourites.
                                          SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE);
                                          Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha…DS, Context.MODE_PRIVATE)");
                                          this.sharedPref = sharedPreferences;
                                          String multiLanguageSupport = getString(R.string.multi_language_support);
                                          Intrinsics.checkNotNullExpressionValue(multiLanguageSupport, "getString(R.string.multi_language_support)");
                                          // stays empty if the recipe file cannot be read
                                          String json = "";
                                          // The flag is compared as a string resource, so only the
                                          // exact text "1" selects the per-language files. Any
                                          // other value uses the single recipe_detail resource.
                                          if (Intrinsics.areEqual(multiLanguageSupport, "1")) {
                                            SharedPreferences sharedPreferences2 = this.sharedPref;
                                            if (sharedPreferences2 != null) {
                                              // With no stored choice the index is 0, the first
                                              // entry of recipeDetailList. A stored value outside
                                              // that array's range throws
                                              // ArrayIndexOutOfBoundsException before any file is
                                              // opened.
                                              int languagePos = sharedPreferences2.getInt("prefrences_selected_language", 0);
                                              InputStream inputStream = getResources().openRawResource(new RecipeResources().recipeDetailList[languagePos]);
                                              Intrinsics.checkNotNullExpressionValue(inputStream, "resources.openRawResourc…eDetailList[languagePos])");
                                              // Try-with-resources on the already opened stream, a
                                              // Java 9 form, closes it after the read and also
                                              // when read throws.
                                              try (inputStream) {
                                                // The whole resource is read into one buffer sized
                                                // by available() and decoded with
                                                // kotlin.text.Charsets.UTF_8.
                                                int size = inputStream.available();
                                                byte[] buffer = new byte[size];
                                                // The count returned by read is not checked, so the
                                                // decoded text covers the whole buffer of size
                                                // bytes.
                                                inputStream.read(buffer, 0, size);
                                                json = new String(buffer, kotlin.text.Charsets.UTF_8);
                                              } catch (IOException e) {
                                              }
                                            } else {
                                              Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                              throw null;
                                            }
                                          } else {
                                            // Single-language path, with the same read-and-decode
                                            // steps as the per-language branch above.
                                            InputStream inputStream = getResources().openRawResource(R.raw.recipe_detail);
                                            Intrinsics.checkNotNullExpressionValue(inputStream, "resources.openRawResource(R.raw.recipe_detail)");
                                            try (inputStream) {
                                              int size = inputStream.available();
                                              byte[] buffer = new byte[size];
                                              inputStream.read(buffer, 0, size);
                                              json = new String(buffer, kotlin.text.Charsets.UTF_8);
                                            } catch (IOException e) {
                                            }
                                          }
                                          // The JSON has to match RecipeList's shape. The list
                                          // order defines which recipe each position refers to,
                                          // for both this fragment and the bgImages array.
                                          this.recipeItem = new Gson().fromJson(json, RecipeList.class).getList();
                                          SharedPreferences sharedPreferences3 = this.sharedPref;
                                          if (sharedPreferences3 != null) {
                                            // "favRecipe" is read as a JSON array, and the
                                            // empty-string default is used when no favourites were
                                            // ever saved.
                                            HashSet favourites = new Gson().fromJson(sharedPreferences3.getString("favRecipe", ""), HashSet.class);
                                            // A null parse result becomes an empty set, so
                                            // onViewCreated can always call contains on favList.
                                            if (favourites == null) {
                                              favourites = new HashSet();
                                            }
                                            this.favList = favourites;
                                            return rootView;
                                          }
                                          Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                          throw null;
                                        }
                                        // Reached only when getArguments() is null. The fragment
                                        // cannot work without a position.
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
    // Only reached when a required view is missing; id still holds the ID of the failed lookup.
    String resourceName = view.getResources().getResourceName(id);
    // For example, if fav_button were absent, id would still be R.id.fav_button and the message
    // would end with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Handles only the share item. Other items return false so the host activity or other fragments
   * can handle them.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    Intrinsics.checkNotNullParameter(this.tag, "tag");
    Log.d(this.tag, "onOptionsItemSelected called.");
    // The share text is built in a fixed layout: name, time, servings, the ingredient lines, the
    // preparation lines, the app name, and a store link completed with the package name. Each
    // section is separated by blank lines.
    if (menuItem.getItemId() == R.id.action_share) {
      try {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // Any exception raised while building the text or starting the chooser goes to the empty
        // catch below. An out-of-range position is one example.
        String shareText = "Recipe Name : ";
        List<RecipeModel> list = this.recipeItem;
        if (list != null) {
          shareText = shareText + list.get(this.position).getName() + "\n\n";
          shareText = shareText + "Time : ";
          List<RecipeModel> list2 = this.recipeItem;
          if (list2 != null) {
            shareText = shareText + list2.get(this.position).getTime() + "\n\n";
            shareText = shareText + "Servings : ";
            List<RecipeModel> list3 = this.recipeItem;
            if (list3 != null) {
              // The servings value is followed by a space and the localized servings string. For
              // example, 4 becomes "4 " plus that string, then two newlines.
              shareText = shareText + list3.get(this.position).getServings()
                      + ' ' + getString(R.string.servings) + "\n\n";
              shareText = shareText + "Ingredients : \n";
              List<RecipeModel> list4 = this.recipeItem;
              if (list4 != null) {
                // Each ingredient goes on its own line, in list order, with no numbering added.
                for (String ingredient : list4.get(this.position).getIngredients()) {
                  shareText = shareText + ingredient + "\n";
                }
                shareText = shareText + "\nPreparation : \n";
                List<RecipeModel> list5 = this.recipeItem;
                if (list5 != null) {
                  // Preparation steps are listed the same way as the ingredients, one per line.
                  for (String step : list5.get(this.position).getPreparation()) {
                    shareText = shareText + step + "\n";
                  }
                  shareText = shareText + "\n";
                  shareText = shareText + getString(R.string.app_name) + "\n\n";
                  shareText = shareText + "https://play.google.com/store/apps/details?id=";
                  Context context = getContext();
                  // The package name is appended after the fixed store URL prefix, so the link
                  // points at this app's own listing. getContext() is null only when the fragment
                  // is not attached.
                  intent.putExtra(Intent.EXTRA_TEXT, shareText + (context == null ? null : context.getPackageName()) + "\n\n");
                  // The chooser with the "Choose one" title lets the user pick any app that
                  // accepts ACTION_SEND with text/plain.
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

  /**
   * Only delegates to the base class. No state is saved or released on pause.
   */
  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Runs each time the menu is about to be shown. It forces share visible and search hidden for
   * this screen, whatever onCreateOptionsMenu inflated. Both IDs must exist in the inflated menu,
   * because findItem returns null otherwise and setVisible would throw.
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
    // Clearing first removes items already added by the activity or earlier fragments, so
    // inflating R.menu.main does not duplicate entries.
    menu.clear();
    menuInflater.inflate(R.menu.main, menu);
    Intrinsics.checkNotNullParameter(this.tag, "tag");
    Log.d(this.tag, "onCreateOptionsMenu called.");
  }

  /**
   * The options menu is requested on every resume. The menu callbacks above are only invoked after
   * this has been called at least once.
   */
  @Override
  public void onResume() {
    super.onResume();
    setHasOptionsMenu(true);
  }

  /**
   * Relies entirely on the state set in onCreateView. Every field it reads is checked for null and
   * raises an uninitialized-property error if missing. The steps fill the header, the two lists,
   * the favourite icon, the listeners and finally the banner container.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // setClipToOutline exists only from API 21. On older devices the image is shown without being
    // clipped to its outline.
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
      ImageView recipeImage = listBinding2.recipeImage;
      int[] images = this.bgImages;
      if (images != null) {
        // The background image comes from the same position index as the recipe, so both arrays
        // have to stay aligned.
        recipeImage.setImageResource(images[this.position]);
        ListBinding listBinding3 = this.binding;
        if (listBinding3 != null) {
          TextView nameView = listBinding3.recipeName;
          List<RecipeModel> list = this.recipeItem;
          if (list != null) {
            nameView.setText(list.get(this.position).getName());
            ListBinding listBinding4 = this.binding;
            if (listBinding4 != null) {
              TextView timeView = listBinding4.recipeTime;
              List<RecipeModel> list2 = this.recipeItem;
              if (list2 != null) {
                timeView.setText(list2.get(this.position).getTime());
                ListBinding listBinding5 = this.binding;
                if (listBinding5 != null) {
                  TextView servingsView = listBinding5.recipeServings;
                  StringBuilder sb = new StringBuilder();
                  List<RecipeModel> list3 = this.recipeItem;
                  if (list3 != null) {
                    // Same servings format as the share text: the value, a space, then the
                    // localized servings string.
                    sb.append(list3.get(this.position).getServings());
                    sb.append(' ');
                    sb.append(getString(R.string.servings));
                    servingsView.setText(sb.toString());
                    ListBinding listBinding6 = this.binding;
                    if (listBinding6 != null) {
                      RecyclerView ingredientList = listBinding6.ingredientList;
                      Context applicationContext = requireActivity().getApplicationContext();
                      Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
                      List<RecipeModel> list4 = this.recipeItem;
                      if (list4 != null) {
                        // Both adapters receive the application context instead of the activity,
                        // together with the string list for the current recipe.
                        ingredientList.setAdapter(new IngredientAdapter(applicationContext, list4.get(this.position).getIngredients()));
                        ListBinding listBinding7 = this.binding;
                        if (listBinding7 != null) {
                          RecyclerView preparationList = listBinding7.preparationList;
                          Context applicationContext2 = requireActivity().getApplicationContext();
                          Intrinsics.checkNotNullExpressionValue(applicationContext2, "requireActivity().applicationContext");
                          List<RecipeModel> list5 = this.recipeItem;
                          if (list5 != null) {
                            preparationList.setAdapter(new PreparationAdapter(applicationContext2, list5.get(this.position).getPreparation()));
                            HashSet<Double> favourites = this.favList;
                            if (favourites != null) {
                              // favourite positions are stored as doubles
                              if (favourites.contains((double) this.position)) {
                                ListBinding listBinding8 = this.binding;
                                if (listBinding8 != null) {
                                  // The "added" icon marks a recipe already in the favourites. The
                                  // else branch shows the "empty" icon.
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
                                // The favourite button's click handling is delegated to a listener
                                // built with this fragment and the value 1.
                                listBinding10.favButton.setOnClickListener(new ActionClickListener(this, 1));
                                ListBinding listBinding11 = this.binding;
                                if (listBinding11 != null) {
                                  listBinding11.chartButton.setOnClickListener(new MainActivityClickListener(this));
                                  ListBinding listBinding12 = this.binding;
                                  if (listBinding12 != null) {
                                    // NestedScrollView's own scroll-change listener interface is
                                    // used, so this callback does not depend on the API level
                                    // check above.
                                    listBinding12.scrollAll.setOnScrollChangeListener(new ScrollTitleListener(this));
                                    FragmentActivity activity = requireActivity();
                                    ListBinding listBinding13 = this.binding;
                                    if (listBinding13 != null) {
                                      FrameLayout bannerAdsLayout = listBinding13.bannerAdsLayout;
                                      Intrinsics.checkNotNullExpressionValue(bannerAdsLayout, "binding.bannerAdsLayout");
                                      // A new AdView is created for each view creation. It is
                                      // stored in the holder's adView field and added to the
                                      // banner container in the same statement.
                                      AdBannerHolder adBannerHolder = new AdBannerHolder(activity, bannerAdsLayout);
                                      bannerAdsLayout.addView(adBannerHolder.adView = new AdView(activity));
                                      // The listener receives the holder and is called on every
                                      // global layout pass of this view tree. That gives it access
                                      // to the container once it has been measured.
                                      bannerAdsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(adBannerHolder));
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
