/*
 * Shows a list of CityInfo rows with city and country text, and reports the tapped row's CityInfo
 * through onCityClick by way of ItemClickListener type 1; diffCallback gives the matching
 * comparison for this item type.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dradaro.qibla.model.CityInfo
import app.qibla.glue.SelectCityCallback
import ui.binding.CityItemBinding

class CityAdapter(callback: DiffUtil.ItemCallback<CityInfo>) : ListAdapter<CityInfo, CityViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
            adapter = this,
            binding = CityItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    /**
     * ItemClickListener invokes this with ?., so while it is null a tap has no effect.
     */
    var onCityClick: SelectCityCallback? = null

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        binding.city.text = item.city
        binding.country.text = item.country
        // The listener captures the item at bind time, so a tap reports the CityInfo shown when
        // the row was last bound.
        binding.root.setOnClickListener(ItemClickListener(adapter = holder.adapter, type = 1, item = item))
    }

    companion object {
        val diffCallback = ItemDiffCallback<CityInfo>(type = 1)
    }
}
