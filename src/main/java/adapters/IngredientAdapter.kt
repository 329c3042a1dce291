/*
 * Binds a list of strings to a RecyclerView, one item_detail_text row per string with the string
 * shown in detail_text. PreparationAdapter reuses it unchanged. The list is never changed here, so
 * the row count is always items.size.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.speedi.mobilechef.R

/** Lists a recipe's ingredients, one text row each. */
open class IngredientAdapter(private val context: Context, private val items: List<String>) :
    RecyclerView.Adapter<IngredientAdapter.TextHolder>() {

    class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.detail_text)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_text, parent, false))

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount() = items.size
}
