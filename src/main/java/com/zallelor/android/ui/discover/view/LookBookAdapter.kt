/*
 * Renders CampaignTile items as lookbook cards and, unless the adapter was built for the shop,
 * turns a tap into navigation chosen by the tile's deep link. onCreateViewHolder inflates
 * item_lookbook and keeps the parent's context. onBindViewHolder hands the tile and the full list
 * to LookBookViewHolder for display, then attaches the click handler. A non-null pageType selects
 * PDP, search PLP or category PLP navigation with a bundle, while a null pageType falls back to
 * opening externalLink through an ACTION_VIEW intent.
 */
package com.zallelor.android.ui.discover.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.databinding.ItemLookbookBinding
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager

class LookBookAdapter(
    private val list: List<CampaignTile>,
    val view: View,
    private val isFromShop: Boolean
) : RecyclerView.Adapter<LookBookViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so it
     * is initialized by the time a click handler reads it for the external-link intent.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookBookViewHolder {
        context = parent.context
        val binding =
            DataBindingUtil.inflate<ItemLookbookBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_lookbook,
                parent,
                false,
            )

        return LookBookViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: LookBookViewHolder, position: Int) {
        // The whole list is passed so the holder can widen the card when there is only one tile.
        holder.bindView(list[position], list)
        // Shop instances only display tiles and get no click listener.
        if (!isFromShop) {
            holder.binding.lookBookItem.setOnClickListener {
                // Any pageType other than the three strings below matches no branch, so the tap
                // does nothing; only a null pageType reaches the external-link path.
                if (list[position].deepLink?.pageType != null){
                    when (list[position].deepLink?.pageType) {
                        "PDP" -> {
                            // pageId is sent as both PRODUCT_ID and PRODUCT_SKU, with the tile
                            // title as the name.
                            val bundle =
                                bundleOf("PRODUCT_ID" to list[position].deepLink?.pageId, "PRODUCT_SKU" to list[position].deepLink?.pageId, "PRODUCT_NAME" to list[position].title)
                            PDPFragment.setFromCartPage(false)
                            Navigation.findNavController(it).navigate(R.id.navigation_pdp, bundle)
                        }

                        "PLP - Search" -> {
                            // Keyphrase gets pageId as its first and third arguments and an empty
                            // second one; with no pageId the bundle carries a null SEARCH_TEXT.
                            val keyPhrase =
                                if (list[position].deepLink?.pageId != null && list[position].deepLink?.pageId != null) {
                                    Keyphrase(list[position].deepLink?.pageId!!, "", (list[position].deepLink?.pageId!!))
                                }else{
                                    null
                                }

                            val bundle = bundleOf("SEARCH_TEXT" to keyPhrase)
                            if (list[position].deepLink?.pageURI != null){
                                // The page URI is cached under deep_link_page_uri before
                                // navigating, and only when the deep link has one.
                                CacheManager.instance()?.put("deep_link_page_uri", list[position].deepLink?.pageURI.toString())
                            }
                            CacheManager.instance()?.remove("FACET_COLLECTION")
                            view.findNavController().navigate(R.id.navigationPlp, bundle)
                        }

                        "PLP - Category" -> {
                            // Category navigation sets both FROM_CATEGORY_SCREEN and
                            // from_category_page to true and passes the deep-link title and
                            // pageId.
                            val bundle = bundleOf(
                                "FROM_CATEGORY_SCREEN" to true,
                                "from_category_page" to true,
                                "sub_category_name" to list[position].deepLink?.deepLinkTitle,
                                "CATEGORY_ID" to list[position].deepLink?.pageId
                            )
                            PLPFragment.setFromPDPOrFilterPage(false)
                            CacheManager.instance()?.remove("FACET_COLLECTION")
                            if (list[position].deepLink?.pageURI != null){
                                CacheManager.instance()?.put("deep_link_page_uri", list[position].deepLink?.pageURI.toString())
                            }
                            it.findNavController().navigate(R.id.navigationPlp, bundle)
                        }
                    }
                }else{
                    // With no pageType and no externalLink the tap is ignored. If no app can
                    // handle the URI, ActivityNotFoundException is caught and the tap has no
                    // effect.
                    if (list[position].deepLink?.externalLink != null){
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(list[position].deepLink?.externalLink)
                        try {
                            context.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }
}
