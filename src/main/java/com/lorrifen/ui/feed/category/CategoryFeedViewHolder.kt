/*
 * Sets up one category-feed row: construction fixes its height and attaches the presenter once,
 * and each bind pushes one headline into the binding.
 */
package com.lorrifen.ui.feed.category

import com.lorrifen.core.ui.list.ItemViewHolder
import com.lorrifen.databinding.ItemCategoryFeedBinding
import com.lorrifen.ui.headline.HeadlineUI

class CategoryFeedViewHolder(
    height: Int,
    presenter: HeadlinePresenter,
    binding: ItemCategoryFeedBinding,
    onClickListener: (Int) -> Unit,
) : ItemViewHolder<HeadlineUI, ItemCategoryFeedBinding>(binding, onClickListener) {

    init {
        binding.presenter = presenter
        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.height = height
        }
    }

    override fun bind(data: HeadlineUI) {
        binding.setDateFormat(data.onlineSince)
        binding.setHeadlineUi(data)
        // Applies bindings immediately instead of on the next frame, so a reused row shows the new
        // headline at once.
        binding.executePendingBindings()
    }
}
