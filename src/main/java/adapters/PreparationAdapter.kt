package adapters

import android.content.Context

/** Lists a recipe's preparation steps, one text row each. */
class PreparationAdapter(context: Context, steps: List<String>) : IngredientAdapter(context, steps)
