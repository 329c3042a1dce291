/*
 * Each field starts empty, zero or false. servings is a count, while time is kept as text.
 */
package com.ralsatix.model

/** One recipe of a raw recipe file; index is its position in the file and picks its image. */
class RecipeModel {
    var name = ""
    var time = ""
    var servings = 0
    var ingredients: List<String> = ArrayList()
    var preparation: List<String> = ArrayList()
    var index = 0
    var category = ""
    var isPremium = false
}
