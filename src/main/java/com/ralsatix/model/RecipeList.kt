/*
 * Holds a recipe file's recipes; list starts empty.
 */
package com.ralsatix.model

/** The root of a raw recipe JSON file: {"list": [...]}. */
class RecipeList {
    var list: List<RecipeModel> = ArrayList()
}
