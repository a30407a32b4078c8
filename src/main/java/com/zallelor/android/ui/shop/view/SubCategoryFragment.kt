/*
 * Shows a shop subcategory screen. When its view is created, it sets up the host activity's action
 * bar and then fills a Compose view with SKXL3CategoryView, passing the fragment-scoped
 * SKXL3CategoryViewModel and the activity's navigation controller. The action bar gets its title
 * from the CATEGORY_NAME argument, an up arrow that pops the back stack, a white background and a
 * visible search icon that opens search. The options menu's cart, inbox and search items are
 * hidden. onRefresh repeats the same setup, and onDestroyView disposes the composition.
 */
package com.zallelor.android.ui.shop.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentShopSubcategoryBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.l3categorycompose.SKXL3CategoryView
import com.zallelor.android.ui.l3categorycompose.SKXL3CategoryViewModel
import com.zallelor.android.utils.Util

class SubCategoryFragment : BaseMVVmFragment<FragmentShopSubcategoryBinding>()  {

    /**
     * Left null because this screen keeps its state in shopViewL3CategoryViewModel rather than in
     * the base class's view model.
     */
    override var viewModel: BaseViewModel? = null
    override fun getLayoutId(): Int = R.layout.fragment_shop_subcategory

    /**
     * Created on first access, which happens inside the composition. Because it is scoped to this
     * fragment, the same instance is reused each time initCompose runs again from onRefresh.
     */
    internal val shopViewL3CategoryViewModel: SKXL3CategoryViewModel by lazy {
        ViewModelProvider(this)[SKXL3CategoryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // The action bar is set up before the content, and actionBarSetup calls setHasOptionsMenu
        // so that onPrepareOptionsMenu runs for this fragment afterwards.
        actionBarSetup()
        initCompose()
    }

    private fun initCompose() {
        // setContent replaces any earlier composition on this view, so running loadView again
        // rebuilds the category list instead of adding a second one.
        binding?.composeViewL3Categories?.setContent {
            MaterialTheme {
                Surface {
                    val navController =
                        activity?.findNavController(R.id.nav_host_fragment)

                    // When the fragment is detached, activity is null and the Surface renders
                    // nothing.
                    navController?.let {
                        SKXL3CategoryView(
                            shopViewL3CategoryViewModel,
                            navController
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Release the current composition of the category view
        binding?.composeViewL3Categories?.disposeComposition()
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Skips the rebuild while the fragment is detached or hidden, because actionBarSetup casts
        // the activity and calls requireContext, which both need an attached host.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    private fun actionBarSetup() {
        // Without this call, onPrepareOptionsMenu below would not be invoked for this fragment.
        setHasOptionsMenu(true)
        // Throws if the host activity is not a ZallelorActivity.
        val activity = (activity as ZallelorActivity)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val actionBar =
            Util.setActionBarTitle(activity, arguments?.getString("CATEGORY_NAME").toString())
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        val searchIcon: ImageView? = actionBar?.customView?.findViewById(R.id.actionBarSearchIcon)
        searchIcon?.visibility = View.VISIBLE
        // The bundle marks that search was opened from this icon. Navigation uses the navToSearch
        // action id directly with that bundle rather than going through
        // SubCategoryFragmentDirections.
        searchIcon?.setOnClickListener {
            val bundle = bundleOf(
                "Icon_Search" to "Nav_Icon_Search"
            )
            this@SubCategoryFragment.activity?.findNavController(R.id.nav_host_fragment)
                ?.navigate(R.id.navToSearch, bundle)
        }
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the shared cart, inbox and search items on this screen, so the search icon in the
        // action bar's custom view is the only search entry point.
        val actionItemCart: MenuItem = menu.findItem(R.id.actionCart)
        val actionItemInbox: MenuItem = menu.findItem(R.id.actionInbox)
        val actionItemSearch: MenuItem = menu.findItem(R.id.actionSearch)
        actionItemSearch.isVisible = false
        actionItemCart.isVisible = false
        actionItemInbox.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow set in actionBarSetup pops this screen. The super result is still
            // returned, so the item is not reported as consumed here.
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }
}
