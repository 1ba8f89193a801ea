/*
 * Rebuilds the gallery's typed navigation arguments from a Bundle. fromBundle needs all three keys
 * and non-null values, and throws IllegalArgumentException if a key is missing or a value is null.
 */
package com.lorrifen.ui.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorrifen.models.ArticleMedia
import com.lorrifen.ui.article.ShareData
import java.io.Serializable

data class ImagesGalleryFragmentArgs(
	val images: Array<ArticleMedia>,
	val index: Int,
	val shareData: ShareData
) : NavArgs {

	companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmStatic fun fromBundle(bundle: Bundle): ImagesGalleryFragmentArgs {
			// Setting the class loader lets the bundle unmarshal the app's own Parcelable classes.
			bundle.classLoader = ImagesGalleryFragmentArgs::class.java.classLoader
			val images: Array<ArticleMedia>?
			if (bundle.containsKey("images")) {
				// Each element is cast to ArticleMedia, so an element of another type throws
				// ClassCastException.
				images = bundle.getParcelableArray("images")?.map { it as ArticleMedia }?.toTypedArray()

				if (images == null) {
					throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
				}
			} else throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")

			val index: Int
			if (bundle.containsKey("index")) {
				// The index is not checked against the images array.
				index = bundle.getInt("index")
			} else throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")

			val shareData: ShareData
			if (bundle.containsKey("shareData")) {
				// Checked at run time, before reading, that ShareData is Parcelable or
				// Serializable; if it is neither, UnsupportedOperationException is thrown.
				if (!Parcelable::class.java.isAssignableFrom(ShareData::class.java) && !Serializable::class.java.isAssignableFrom(ShareData::class.java)) {
					throw UnsupportedOperationException(ShareData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				shareData = bundle.get("shareData") as ShareData?
						?: throw IllegalArgumentException("Argument \"shareData\" is marked as non-null but was passed a null value.")
			} else throw IllegalArgumentException("Required argument \"shareData\" is missing and does not have an android:defaultValue")
			return ImagesGalleryFragmentArgs(images, index, shareData)
		}
	}
}
