/*
 * Common type for gallery list rows such as photos and ad items, with row type codes and a shared
 * diff callback that lets a list adapter compare mixed rows.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

interface GalleryItem {
    companion object {
        const val TYPE_PHOTO = 0
        const val TYPE_ADS = 1

        /**
         * Both checks dispatch on the old item's type to isSameWith, which returns false when the
         * new item has another type, so a photo never matches an ad.
         */
        val DIFF = object : DiffUtil.ItemCallback<GalleryItem>() {

            override fun areItemsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                return when (oldItem) {
                    is AdsItem -> oldItem.isSameWith(newItem)
                    is GalleryPhoto -> oldItem.isSameWith(newItem)
                    else -> oldItem == newItem
                }
            }

            // Uses the same rule as the identity check, so a photo with the same uri counts as
            // unchanged content.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                return when (oldItem) {
                    is AdsItem -> oldItem.isSameWith(newItem)
                    is GalleryPhoto -> oldItem.isSameWith(newItem)
                    else -> oldItem == newItem
                }
            }

        }

    }

    /**
     * Returns TYPE_PHOTO or TYPE_ADS for the two implementations shown.
     */
    fun getItemType():Int
    }
