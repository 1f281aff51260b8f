/*
 * Shows each configuration entry's name as one text row in a list, reusing a recycled row's
 * binding from its view tag instead of inflating again.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.SingleTextBinding
import com.norsarel.ao.core.app.config.AppConfigurationInfo

class AppConfigurationAdapter(appConfigurationInfos: List<AppConfigurationInfo>) : BaseAdapter() {

    private var items = appConfigurationInfos

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = items.size

    /**
     * A new binding is stored as its root's tag so that a later recycled row can fetch it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
            (convertView?.let { it.tag as SingleTextBinding } ?: SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { root.tag = this }).run {
                label.text = getItem(position).name
                root
            }
}
