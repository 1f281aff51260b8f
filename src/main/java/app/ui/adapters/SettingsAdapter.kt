/*
 * Shows each setting of a SettingsSet as a row with its key, its value as text and its type name,
 * with modified values in red. Entries are copied out of the set's map and sorted by key on
 * construction and refresh, while filter replaces them with the keys containing the search text.
 * Each change to entries is followed by notifyDataSetChanged so the list redraws.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.ItemTextBinding
import com.norsarel.ao.core.model.settings.Setting
import com.norsarel.ao.core.model.settings.SettingsSet
import java.util.Arrays
import java.util.Locale

class SettingsAdapter(settings: SettingsSet) : BaseAdapter() {

    /**
     * Rows in display order, each a key and Setting pair from the set's map; loadEntries and
     * filter replace the whole list.
     */
    private var entries: MutableList<MutableMap.MutableEntry<String, Setting>> = mutableListOf()
    init {
        loadEntries(settings)
    }

    override fun getItem(position: Int) = entries[position]

    override fun getItemId(position: Int) = position.toLong()

    fun refresh(settings: SettingsSet) {
        loadEntries(settings)
        notifyDataSetChanged()
    }

    override fun getCount() = entries.size

    override fun getView(position: Int, view: View?, parent: ViewGroup): View? =
            (view?.let { it.tag as ItemTextBinding } ?: ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { root.tag = this }).run {
                val settingEntry = getItem(position)
                val setting = settingEntry.value
                val rawValue: String
                val rawType: String
                // Turns the value into text by its data type: arrays go through Arrays.toString,
                // giving text such as [1, 2, 3], and any type not listed falls to N/A and Unknown.
                when (setting.dataType) {
                    Setting.SettingDataType.INT -> {
                        rawValue = setting.intValue.toString()
                        rawType = "Int"
                    }

                    Setting.SettingDataType.DOUBLE -> {
                        rawValue = setting.doubleValue.toString()
                        rawType = "Double"
                    }

                    Setting.SettingDataType.BOOLEAN -> {
                        rawValue = setting.booleanValue.toString()
                        rawType = "Boolean"
                    }

                    Setting.SettingDataType.STRING -> {
                        rawValue = setting.stringValue
                        rawType = "String"
                    }

                    Setting.SettingDataType.INT_ARRAY -> {
                        rawValue = Arrays.toString(setting.intArrayValue)
                        rawType = "IntArray"
                    }

                    Setting.SettingDataType.DOUBLE_ARRAY -> {
                        rawValue = Arrays.toString(setting.doubleArrayValue)
                        rawType = "DoubleArray"
                    }

                    Setting.SettingDataType.STRING_ARRAY -> {
                        rawValue = Arrays.toString(setting.stringArrayValue)
                        rawType = "StringArray"
                    }

                    Setting.SettingDataType.LIST_INT -> {
                        rawValue = setting.listIntegerValue.toString()
                        rawType = "ListInteger"
                    }

                    else -> {
                        rawValue = "N/A"
                        rawType = "Unknown";
                    }
                }

                nameText.text = settingEntry.key
                labelText.text = rawValue
                // labelText holds the value and valueText the type name; the value turns red when
                // the setting is marked modified.
                labelText.setTextColor(if (setting.isModified) Color.RED else Color.BLACK)
                valueText.text = rawType

                root
            }

    fun filter(settings: SettingsSet, charText: String) {
        entries = mutableListOf()
        val entrySet = settings.allSettings.entries
        // Case-insensitive substring match on the key in the default locale; an empty search text
        // matches every key. Matches keep the map's order and are not sorted.
        val filterResult = entrySet.filter {
            it.key.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))
        }
        for (entry in filterResult) {
            entries.add(entry)
        }
        notifyDataSetChanged()
    }

    /**
     * A null set leaves the current entries as they are. Keys sort in case-sensitive String order,
     * so uppercase comes first: "Zoom" sorts ahead of "alpha".
     */
    private fun loadEntries(settings: SettingsSet?) {
        settings?.also {
            entries = it.allSettings.entries.toMutableList()
            entries.sortWith { o1, o2 -> o1.key.compareTo(o2.key) }
        }
    }
}
