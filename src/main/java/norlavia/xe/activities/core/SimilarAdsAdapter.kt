/*
 * Shows ads two per row in a RecyclerView. submitList keeps the full flat list for binding, but
 * gives the list differ only the left ad of each pair, so the differ's row count matches
 * getItemCount. onBindViewHolder maps row n to ads 2n and 2n+1 and passes both to the holder,
 * which fills the left and right halves of one item layout. On each bind, each half stores its ad
 * as the image view's tag, and the click listener reads that tag back to report the ad to the
 * listener given at construction.
 */
package norlavia.xe.activities.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.image.displayImage
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.AutoAdNorlavia
import norlavia.xe.databinding.SimilarAdsItemBinding
import norlavia.xe.helpers.AssetsHelper

class SimilarAdsAdapter(private val listener: OnItemClickListener) :
    ListAdapter<AdNorlavia, SimilarAdsAdapter.SimilarAdsViewHolder>(SIMILAR_ADS_COMPARATOR) {
    interface OnItemClickListener {
        fun onItemClick(selectedAd: AdNorlavia)
    }

    /**
     * Flat list of all ads, replaced on every submitList; rows read their ads from it by index,
     * not from the differ's current list.
     */
    private var similarAdsList: MutableList<AdNorlavia>? = ArrayList()


    /**
     * Integer division drops an unpaired last ad: 5 ads give 2 rows, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        if (similarAdsList != null) {
            return similarAdsList!!.size / 2
        }
        return 0
    }

    override fun submitList(list: MutableList<AdNorlavia>?) {
        // The differ gets each row's left ad, so the rows it announces match getItemCount.
        super.submitList(list?.windowed(2, 2) { it[0] })
        similarAdsList = list
    }

    override fun onBindViewHolder(holder: SimilarAdsViewHolder, position: Int) {
        // Row 2 reads the ads at indices 4 and 5; getItemCount keeps both indices inside the list.
        val leftAd = similarAdsList?.get(position*2)
        val rightAd = similarAdsList?.get(position * 2 + 1)
        // A row is bound only when the list is set and both of its slots hold an ad.
        if (leftAd != null && rightAd != null) {
            holder.bind(leftAd, rightAd)
        }
    }

    inner class SimilarAdsViewHolder(
        private val binding: SimilarAdsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindLeftItem(leftHandAd: AdNorlavia) {
            // The placeholder is chosen by the ad's itemType. It is shown when the first asset has
            // no usable path, and it is also passed to displayImage as its fallback.
            val placeholder = AssetsHelper.getPlaceholderForSubCategory(leftHandAd.itemType)
            binding.apply{
                similarAdItemImageView.setOnClickListener{
                    val tag = similarAdItemImageView.tag as AdNorlavia
                    listener.onItemClick(tag)
                }
                similarAdItemImageView?.let {
                    val imageDisplayPath = leftHandAd.assets.getOrNull(0)?.path
                    if (imageDisplayPath.isNullOrBlank()) {
                        similarAdItemImageView.setImageResource(placeholder)
                    } else {
                        displayImage(imageDisplayPath, similarAdItemImageView, placeholder)
                    }
                }
                // Example: price "9500", cc "1400" and mileage "80000" give "9500 € \n", then the
                // title and a newline, then "1400 cc \n", then "80000 χλμ". An empty field skips
                // its part.
                if (leftHandAd is AutoAdNorlavia) {
                    var adTitle = ""
                    if (!leftHandAd.price.isNullOrEmpty()) {
                        adTitle += "${leftHandAd.price} € \n"
                    }
                    if (!leftHandAd.price.isNullOrEmpty()) {
                        adTitle += "${leftHandAd.adTitle}\n"
                    }
                    if (!leftHandAd.cc.isNullOrEmpty()) {
                        adTitle += "${leftHandAd.cc} cc \n"
                    }
                    if (!leftHandAd.mileage.isNullOrEmpty()) {
                        adTitle += "${leftHandAd.mileage} χλμ"
                    }
                    similarAdItemDescription.setText(adTitle)
                } else {
                    similarAdItemDescription.setText(leftHandAd.adTitle)
                }
                // The tag is set on every bind. The click listener above depends on it being
                // present and holding an AdNorlavia.
                similarAdItemImageView.setTag(leftHandAd)
            }
        }

        /**
         * Mirrors bindLeftItem for the right slot, writing to the views whose ids end in 1 and
         * tagging the right ad on its image view.
         */
        private fun bindRightItem(rightHandAd: AdNorlavia) {
            val placeholder = AssetsHelper.getPlaceholderForSubCategory(rightHandAd.itemType)
            binding.apply {
                similarAdItemImageView1.setOnClickListener{
                    val tag = similarAdItemImageView1.tag as AdNorlavia
                    listener.onItemClick(tag)
                }
                similarAdItemImageView1?.let {
                    val imageDisplayPath = rightHandAd.assets.getOrNull(0)?.path
                    if (imageDisplayPath.isNullOrBlank()) {
                        similarAdItemImageView1.setImageResource(placeholder)
                    } else {
                        displayImage(imageDisplayPath, similarAdItemImageView1, placeholder)
                    }
                }

                if (rightHandAd is AutoAdNorlavia) {
                    var adTitle = ""
                    if (!rightHandAd.price.isNullOrEmpty()) {
                        adTitle += "${rightHandAd.price} € \n"
                    }
                    if (!rightHandAd.price.isNullOrEmpty()) {
                        adTitle += "${rightHandAd.adTitle}\n"
                    }
                    if (!rightHandAd.cc.isNullOrEmpty()) {
                        adTitle += "${rightHandAd.cc} cc \n"
                    }
                    if (!rightHandAd.mileage.isNullOrEmpty()) {
                        adTitle += "${rightHandAd.mileage} χλμ"
                    }
                    similarAdItemDescription1.setText(adTitle)
                } else {
                    similarAdItemDescription1.setText(rightHandAd.adTitle)
                }
                similarAdItemImageView1.setTag(rightHandAd)
            }
        }

        fun bind(leftHandAd: AdNorlavia, rightHandAd: AdNorlavia) {
            // Each bind rewrites the image, text, click listener and tag of both halves, so a
            // recycled holder shows nothing from its earlier row.
            bindLeftItem(leftHandAd)
            bindRightItem(rightHandAd)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarAdsViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = SimilarAdsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimilarAdsViewHolder(binding)
    }

    companion object {
        private val SIMILAR_ADS_COMPARATOR = object : DiffUtil.ItemCallback<AdNorlavia>() {
            // Ads with equal titles count as the same item, so two distinct ads sharing a title
            // are matched as one row.
            override fun areItemsTheSame(oldItem: AdNorlavia, newItem: AdNorlavia) =
                oldItem.adTitle == newItem.adTitle

            // Contents are compared with the ad's equals.
            override fun areContentsTheSame(oldItem: AdNorlavia, newItem: AdNorlavia) =
                oldItem == newItem

        }
    }

}
