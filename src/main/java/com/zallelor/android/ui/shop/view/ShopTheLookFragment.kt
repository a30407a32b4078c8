/*
 * Shows style-inspiration looks one page at a time in a ViewPager2 that moves only through
 * previous and next buttons, and opens the product page when the adapter reports a tapped product.
 * onViewCreated hides the activity's bottom navigation, sets up the action bar, reads the start
 * index and items from the arguments, binds the adapter and wires the buttons. updateButtonStates
 * keeps each button's enabled state and opacity matched to the current page, and it runs again on
 * page selection, onStart and onResume. Bar and button sizes depend on screen width and are
 * computed before being applied.
 */
package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.databinding.FragmentShopTheLook2Binding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.shop.adapter.ShopTheLookAdapter
import com.zallelor.android.utils.DeviceDimensionsHelper
import com.zallelor.android.utils.Util

import timber.log.Timber

class ShopTheLookFragment : Fragment() {
  /**
   * This is non-null only between onCreateView and onDestroyView, and the binding getter below
   * throws a NullPointerException outside that span.
   */
  private var _binding: FragmentShopTheLook2Binding? = null
  private val binding get() = _binding!!
  /**
   * Assigned in onViewCreated. updateButtonStates reads itemCount from it, so that method must not
   * run before the adapter is set.
   */
  private lateinit var adapter: ShopTheLookAdapter
  private var prevButtonWidth = 0
  private var nextButtonWidth = 0
  private var bottomBarHeight = 0
  private var bottomBarFontSize: Float = 0.0f

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentShopTheLook2Binding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
    bottomNav?.visibility = View.GONE

    actionBarSetup()

    binding.viewPager.isUserInputEnabled = false
    // Retrieve arguments
    val selectedIndex = arguments?.getInt("selectedIndex", 0) ?: 0
    // Missing arguments fall back to index 0 and an empty list. With no items, itemCount is 0 and
    // lastItemIndex is -1, so both buttons end up disabled.
    val styleInspirationItems =
      arguments?.getParcelableArrayList<StyleInspirationData.Item>("styleInspirationItems") ?: emptyList()

    // Setup ViewPager2 with the adapter
    adapter =
      ShopTheLookAdapter(styleInspirationItems) { product ->
        navToPDP(product)
      }
    // The initial jump that follows passes false, so the pager lands on selectedIndex without
    // animating through earlier pages.
    binding.viewPager.adapter = adapter

    // Set the initial item to the selectedIndex
    binding.viewPager.setCurrentItem(selectedIndex, false)

    // Set listeners for navigation
    binding.prevButton.setOnClickListener {
      // The bound check makes a tap on page 0 do nothing. The explicit updateButtonStates call
      // repeats what onPageSelected also triggers, which is harmless.
      if (binding.viewPager.currentItem > 0) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        updateButtonStates()
      }
    }

    binding.nextButton.setOnClickListener {
      // With 3 items the last index is 2, so the next button advances only from pages 0 and 1.
      if (binding.viewPager.currentItem < adapter.itemCount - 1) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        updateButtonStates()
      }
    }

    binding.viewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          updateButtonStates()
        }
      },
    )

    updateButtonStates()

    // This must run before the size assignments below, or they would apply the zero defaults.
    initializeProperties()

    // Apply values to binding
    binding.prevTextView.textSize = bottomBarFontSize
    binding.nextTextView.textSize = bottomBarFontSize

    // Update bottom bar height
    val bottomBarParams = binding.bottomBar.layoutParams as? ViewGroup.MarginLayoutParams
    bottomBarParams?.height = bottomBarHeight
    binding.bottomBar.layoutParams = bottomBarParams

    // Update prev button width
    val prevButtonParams = binding.prevButton.layoutParams as? ViewGroup.MarginLayoutParams
    prevButtonParams?.width = prevButtonWidth
    binding.prevButton.layoutParams = prevButtonParams

    // Update next button width
    val nextButtonParams = binding.nextButton.layoutParams as? ViewGroup.MarginLayoutParams
    nextButtonParams?.width = nextButtonWidth
    binding.nextButton.layoutParams = nextButtonParams
  }

  private fun initializeProperties() {
    val context = requireContext()
    // Every value below uses the same 721 threshold on this width, and narrower screens get the
    // smaller value of each pair. The font size is set through textSize, which takes sp.
    val screenWidth = DeviceDimensionsHelper.getDisplayWidth(context) // Use DeviceDimensionsHelper to get screen width
    // Font size logic
    bottomBarFontSize = if (screenWidth < 721f) 15f else 16f

    // Bottom Bar Height Logic
    bottomBarHeight =
      if (screenWidth < 721f) {
        // applyDimension turns dp into pixels using the display density, and toInt drops any
        // fraction. At density 2.0, 64dp gives 128 and 68dp gives 136.
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          64f,
          context.resources.displayMetrics,
        ).toInt()
      } else {
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          68f,
          context.resources.displayMetrics,
        ).toInt()
      }

    // Prev Button Width Logic
    prevButtonWidth =
      if (screenWidth < 721f) {
        // At density 3.0 the prev button is 333 or 345 pixels wide, and the next button below is
        // 249 or 261.
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          111f,
          context.resources.displayMetrics,
        ).toInt()
      } else {
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          115f,
          context.resources.displayMetrics,
        ).toInt()
      }

    // Next Button Width Logic
    nextButtonWidth =
      if (screenWidth < 721f) {
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          83f,
          context.resources.displayMetrics,
        ).toInt()
      } else {
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          87f,
          context.resources.displayMetrics,
        ).toInt()
      }
  }

  private fun updateButtonStates() {
    val currentItem = binding.viewPager.currentItem
    val lastItemIndex = adapter.itemCount - 1

    // With 3 items, only next is enabled on page 0, only prev on page 2, and both on page 1; a
    // disabled button is drawn at half opacity.
    binding.prevButton.isEnabled = currentItem > 0
    binding.nextButton.isEnabled = currentItem < lastItemIndex

    // Dim buttons that are disabled
    binding.prevButton.alpha = if (binding.prevButton.isEnabled) 1.0f else 0.5f
    binding.nextButton.alpha = if (binding.nextButton.isEnabled) 1.0f else 0.5f
  }

  private fun refreshViewPager() {
    val currentItem = binding.viewPager.currentItem
    binding.viewPager.setCurrentItem(currentItem, false)
  }

  override fun onStart() {
    super.onStart()
    refreshViewPager()
    updateButtonStates()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun actionBarSetup() {
    // Opting in is what makes the menu callbacks below reach this fragment.
    setHasOptionsMenu(true)
    // Both casts throw if the host activity is not a ZallelorActivity (or AppCompatActivity).
    val actionBar = (activity as AppCompatActivity).supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)

    val zallelorActivity = activity as ZallelorActivity
    val actionBarTitle: String = resources.getString(R.string.shopTheLook)
    Util.setActionBarTitle(zallelorActivity, actionBarTitle)
  }

  override fun onResume() {
    super.onResume()
    updateButtonStates()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        view?.findNavController()?.popBackStack()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Search, cart and inbox are removed both here and in onCreateOptionsMenu, so they stay hidden
    // whenever the menu is prepared again.
    menu.removeItem(R.id.actionInbox)
    menu.removeItem(R.id.actionCart)
    menu.removeItem(R.id.actionSearch)
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater,
  ) {
    super.onCreateOptionsMenu(menu, inflater)
    menu.removeItem(R.id.actionSearch)
    menu.removeItem(R.id.actionCart)
    menu.removeItem(R.id.actionInbox)
  }

  private fun navToPDP(product: StyleInspirationData.Product) {
    val ProductId = product.id
    val ProductSKU = product.metadata?.productId
    val ProductName = product.name
    Timber.d("Nav to PDP clicked: ID=$ProductId SKU=$ProductSKU NAME = $ProductName ")

    // PRODUCT_ID and PRODUCT_SKU both get metadata.productId, while product.id is only logged. The
    // name has spaces swapped for hyphens, so "Blue Denim Jacket" becomes "Blue-Denim-Jacket", and
    // a null metadata or name puts null in the bundle.
    val args =
      bundleOf(
        "PRODUCT_ID" to product.metadata?.productId,
        "PRODUCT_SKU" to product.metadata?.productId,
        "PRODUCT_NAME" to product.name?.replace(" ", "-"),
      )

    PDPFragment.isFromCartPage = false
    // This navigates by destination id with a Bundle rather than through the Directions functions,
    // which take no arguments.
    view?.findNavController()?.navigate(R.id.navigation_pdp, args)
  }
}
