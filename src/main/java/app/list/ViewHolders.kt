package app.list

import androidx.recyclerview.widget.RecyclerView
import ui.binding.CityItemBinding
import ui.binding.ItemStringBinding
import ui.binding.PrayerItemBinding
import ui.binding.SelectableItemBinding

/** Row of PrayerItemAdapter; keeps its adapter for the selection and click callbacks. */
class PrayerViewHolder(val adapter: PrayerItemAdapter, val binding: PrayerItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of CityAdapter. */
class CityViewHolder(val adapter: CityAdapter, val binding: CityItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of StringChoiceAdapter. */
class StringViewHolder(val adapter: StringChoiceAdapter, val binding: ItemStringBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of SelectableStringAdapter. */
class SelectableStringViewHolder(val adapter: SelectableStringAdapter, val binding: SelectableItemBinding) :
    RecyclerView.ViewHolder(binding.root)
