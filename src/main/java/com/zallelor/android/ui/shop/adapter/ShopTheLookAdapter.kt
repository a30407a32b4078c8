/*
 * Binds each style-inspiration item to a card with a main image, a profile picture, a username, a
 * like count and a list of product rows built at bind time inside a scroll view. On every bind,
 * text sizes and product image sizes are picked from the display width, with the smaller set used
 * below 721. Tapping a product row passes that product to the constructor callback. Each holder
 * gets one scroll listener, tracked in a weak set, and a delayed first check; both switch between
 * a bottom shadow and a divider depending on whether the scroll view is at its end. Images load
 * asynchronously through Coil's shared image loader.
 */
package com.zallelor.android.ui.shop.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.zallelor.android.R
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.databinding.ShopTheLookItemBinding
import com.zallelor.android.utils.DeviceDimensionsHelper

import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap

class ShopTheLookAdapter(
    private val items: List<StyleInspirationData.Item>,
    private val onProductClick: (StyleInspirationData.Product) -> Unit
) : RecyclerView.Adapter<ShopTheLookAdapter.ShopTheLookViewHolder>() {
    /**
     * Set in onCreateViewHolder and read throughout onBindViewHolder, so a bind before any holder
     * is created would throw UninitializedPropertyAccessException; each new holder overwrites it
     * with its parent's context.
     */
    lateinit var context: Context

    /**
     * Records which holders already have a scroll listener, so rebinding a recycled holder does
     * not stack more listeners; the WeakHashMap backing holds its keys weakly.
     */
    private val holdersWithScrollListener: MutableSet<ShopTheLookViewHolder> =
        Collections.newSetFromMap(WeakHashMap<ShopTheLookViewHolder, Boolean>())

    class ShopTheLookViewHolder(val binding: ShopTheLookItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopTheLookViewHolder {
        context = parent.context
        val binding = ShopTheLookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopTheLookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopTheLookViewHolder, position: Int) {
        // Each size below comes from the same width test. For example, a width of 720 gives 10sp
        // labels, 12sp titles, 15sp prices and a 134x118 dp image, while 721 gives 11sp, 14sp,
        // 16sp and 170x150 dp.
        val titleFontSize = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) 10f else 11f
        val desFontSize = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) 10f else 11f
        val imageWidth = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) {
            // applyDimension converts dp to pixels with the current density and toInt truncates;
            // for example, 134dp at density 2.0 becomes 268px.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 134f, context.resources.displayMetrics).toInt()
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, context.resources.displayMetrics).toInt()
        }
        val imageHeight = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 118f, context.resources.displayMetrics).toInt()
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, context.resources.displayMetrics).toInt()
        }
        val titleSize = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) 12f else 14f
        val actualPriceSize = if (DeviceDimensionsHelper.getDisplayWidth(context) < 721f) 15f else 16f
        val item = items[position]
        holder.binding.apply {
            // Load main image using Coil
            mainImage.let { imageView ->
                val imageUrl = item.media?.original?.link
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
            }
            profilePicture.let { imageView ->

                var imageUrl = item.source?.user?.image?.original?.link
                // When the source user has no image link, a string resource is used as the image
                // data instead.
                if (imageUrl == null) {
                    imageUrl = context.getString(R.string.zallelor_instagram_profile_pic)
                }
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
            }
            // Bind text data
            instagramUsername.text = context.getString(
                R.string.instagram_username_format,
                item.source?.user?.username ?: context.getString(R.string.zallelor_lowercase)
            )
            // A missing source or like count shows "0".
            likeCount.text = item.source?.likeCount?.toString() ?: "0"
            instagramUsername.textSize = titleFontSize
            likeCount.textSize = desFontSize
            // Clear previous product views
            productsContainer.removeAllViews()

            // Add products dynamically
            item.products?.forEach { product ->

                val productView = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.shop_the_look_product, productsContainer, false)

                // Rows are rebuilt on every bind after the container has been emptied, so a
                // recycled holder never keeps the previous item's products.
                productView.findViewById<TextView>(R.id.productTitle).apply {
                    text = product.name
                    textSize = titleSize
                }

                productView.findViewById<TextView>(R.id.productPrice).apply {
                    // formatPrice returns an empty string for a missing price, so the view then
                    // shows no text.
                    text = formatPrice(product.price)
                    textSize = actualPriceSize
                }

                // Load product image using Coil
                productView.findViewById<ImageView>(R.id.productImage).let { imageView ->
                    val imageUrl = product.images?.firstOrNull()?.original?.link
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }


                // The lambda captures this iteration's product rather than an adapter position, so
                // a later change in position does not alter which product is reported.
                productView.setOnClickListener {
                   onProductClick(product)
                }

                val imageView =  productView.findViewById<ImageView>(R.id.productImage)
                // These values override the sizes from the product layout with the
                // device-dependent sizes computed above.
                val layoutParams =  imageView.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.width = imageWidth
                layoutParams?.height = imageHeight

                imageView.layoutParams = layoutParams

                productsContainer.addView(productView)
            }

            // setupScrollListener attaches a listener only on a holder's first bind, so calling it
            // on every bind is harmless.
            setupScrollListener(holder)

            // Trigger initial shadow visibility after a short delay
            root.postDelayed({
                // The scroll listener only reacts to scroll changes, so without this posted check
                // the shadow and divider would keep whatever state an earlier bind left.
                setInitialShadow(holder)
            }, 500)
        }
    }

    /**
     * One card per item.
     */
    override fun getItemCount() = items.size

    private fun setupScrollListener(holder: ShopTheLookViewHolder) {
        // Set.add returns false when the holder is already present, which makes this return early
        // on every bind after the first.
        if (!holdersWithScrollListener.add(holder)) return
        // The observer belongs to the whole view tree, so the callback can run for scrolls
        // elsewhere; each run re-reads this holder's own scroll view.
        holder.binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Check if scrolled to the bottom
            val isAtBottom = holder.binding.scrollView.getChildAt(holder.binding.scrollView.childCount - 1).bottom -
                (holder.binding.scrollView.height + holder.binding.scrollView.scrollY) <= 0

            // At the bottom show the divider instead of the shadow, otherwise show the shadow
            holder.binding.bottomBarShadow.visibility = if (isAtBottom) View.GONE else View.VISIBLE
            holder.binding.bottomBarDivider.visibility = if (isAtBottom) View.VISIBLE else View.GONE
        }
    }

    /**
     * Uses the same test as the scroll listener. With a last child bottom of 800, a height of 300
     * and a scrollY of 500, 800-800=0, so the divider shows; at scrollY 400 the result is 100, so
     * the shadow shows.
     */
    private fun setInitialShadow(holder: ShopTheLookViewHolder) {
        // Check initial scroll position
        val isAtBottom = holder.binding.scrollView.getChildAt(holder.binding.scrollView.childCount - 1).bottom -
            (holder.binding.scrollView.height + holder.binding.scrollView.scrollY) <= 0
            
        holder.binding.bottomBarShadow.visibility = if (isAtBottom) View.GONE else View.VISIBLE
        holder.binding.bottomBarDivider.visibility = if (isAtBottom) View.VISIBLE else View.GONE
    }

    /**
     * A null price gives "" and a null value counts as 0, so the result is "$0.00"; 12.5 gives
     * "$12.50". Locale.US keeps a dot as the decimal separator whatever the device locale.
     */
    private fun formatPrice(price: StyleInspirationData.Price?): String {
        return price?.let {
            String.format(Locale.US, "%.2f", (it.value ?: 0).toDouble())
        }?.let {
            "$${it}"
        } ?: ""
    }
}
