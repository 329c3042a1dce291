package com.ralsatix.model

/** A home category: its name from R.array.recipe_category, its index and its recipe tag. */
class CategoryModel(var name: String = "", var index: Int = 0, var tag: String = "")
