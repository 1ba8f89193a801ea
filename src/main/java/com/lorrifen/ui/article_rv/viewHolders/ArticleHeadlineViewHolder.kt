/*
 * Binds the article headline row. For a HeadlineUI element it fills the data binding variables,
 * flushes the binding, then sets the row's top margin and wrap-content height on its RecyclerView
 * layout parameters.
 */
package com.lorrifen.ui.article_rv.viewHolders

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorrifen.R
import com.lorrifen.core.ui.list.ItemViewHolder
import com.lorrifen.databinding.LayoutHeadlineBinding
import com.lorrifen.ui.article_rv.ArticleElements
import com.lorrifen.ui.headline.HeadlineUI

class ArticleHeadlineViewHolder(binding: ViewBinding) :
    ItemViewHolder<ArticleElements, LayoutHeadlineBinding>(binding) {

    override fun bind(data: ArticleElements) {
        withBinding { with(it) {
            // Any other element type leaves the view untouched.
            if (data is ArticleElements.HeadlineUI) {
                headlineUi = HeadlineUI(
                    data.headline,
                    data.categoryColor,
                    data.imageUrl,
                    data.onlineSince
                )
                formatInfo = data.onlineSince
                // This applies the bound values immediately rather than on the next frame, so the
                // row is measured with its content.
                executePendingBindings()

                // The block runs on every headline bind and resets the height to wrap content and
                // the top margin from the dimension resource.
                defaultValue.run {
                    binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                        topMargin =
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.top_margin)
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
        }
    }

    private companion object {
        val defaultValue = 0
    }
}
