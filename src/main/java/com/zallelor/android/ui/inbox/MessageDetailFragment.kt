/*
 * Shows one inbox message whose id, title, body and optional image URL arrive as fragment
 * arguments, and marks it read through the Marketing Cloud SDK. loadView fills the views and wires
 * the click listeners; it runs when the view is created and again from onRefresh while the
 * fragment is added and visible. The shop button navigates to the shop tab. The delete button
 * opens DeleteMessageFragment; onUserInteraction then deletes the message, pops back and signals
 * the activity-scoped InboxViewModel through canDeleteMessage. Within this fragment, the bottom
 * navigation bar is hidden on every resume and made visible again only on the shop button path.
 */
package com.zallelor.android.ui.inbox

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentMessageDetailBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import androidx.appcompat.app.AppCompatActivity

class MessageDetailFragment : BaseMVVmFragment<FragmentMessageDetailBinding>(),
    View.OnClickListener, ItemClickListener,UserInteractionListener {

    override fun getLayoutId(): Int = R.layout.fragment_message_detail
    /**
     * Set only when an "ID" argument exists; otherwise it keeps its initial value, and
     * onUserInteraction deletes with whatever value is held here.
     */
    private var messageId = ""

    /**
     * Assigned only inside the requestSdk callback, which may run after loadView returns, so
     * onUserInteraction checks isInitialized before using it.
     */
    private lateinit var inboxMessageManager: InboxMessageManager

    /**
     * Scoped to the activity, so other fragments of the same activity share this InboxViewModel
     * instance; first access throws if the fragment is not attached to an activity.
     */
    override val viewModel: InboxViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(InboxViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        logScreenView("InboxDetail", "Inbox")
    }

    private fun loadView(){

        // Without "ID" the text and image views keep their layout defaults and no read marking
        // happens, but the menu, action bar and listeners below are still set up.
        if(arguments?.containsKey("ID") == true) {
            messageId = arguments?.getString("ID")!!

            binding?.messageDetailMessage?.text = arguments?.getString("MESSAGE")
            binding?.messageDetailTitle?.text = arguments?.getString("TITLE")
            // The image load is skipped when no URL argument is present, leaving the image view as
            // laid out.
            if (arguments?.getString("URL") != null)
                ImageLoadingUtil.loadWithGlide(
                    requireContext(),
                    arguments?.getString("URL"),
                    binding?.messageDetailImage
                )

            //Get instance of the SDK
            MarketingCloudSdk.requestSdk { sdk ->
                inboxMessageManager = sdk.inboxMessageManager
                inboxMessageManager.setMessageRead(messageId)
            }
        }

        PreferenceHelper.setInboxActiveState(true)
        refreshMenu()

        actionBarSetup()
        binding?.messageDetailShopNowBtn?.setOnClickListener(this)
        binding?.messageDetailDeleteIconBtn?.setOnClickListener(this)
    }

    /**
     * Runs on every resume, so returning to this screen hides the bottom navigation bar again even
     * if another screen showed it.
     */
    override fun onResume() {
        super.onResume()
        val nView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        nView?.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.messageDetailShopNowBtn->{
                logFirebaseGA()
                val nView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
                nView?.visibility = View.VISIBLE
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }
            R.id.messageDetailDeleteIconBtn->{
                // DeleteMessageFragment receives this fragment, which is the
                // UserInteractionListener whose onUserInteraction performs the delete.
                DeleteMessageFragment.getInstance(this).show(childFragmentManager,"DELETE_MESSAGE")
            }
        }
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
    }

    private fun logFirebaseGA() {
        val bundle = bundleOf()
        bundle.putString("message_channel", arguments?.getString("TITLE"))
        bundle.putString("click_text", "Show Now")

        logAnalyticsEvent(
            "inbox_msg_details_click", bundle
        )
    }

    /**
     * Must run after the fragment is attached, because both casts of activity throw if it is null
     * or not of the cast type.
     */
    private fun actionBarSetup() {
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            resources.getText(R.string.messageDetailTitle).toString()
        )
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The back arrow pops the stack, but the super result is still returned for every
            // item, so this branch does not report the item as consumed.
            android.R.id.home -> view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search, cart and inbox actions from the menu built by the superclass call
        // above.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onStop() {
        super.onStop()
        // Removes every observer registered on canDeleteMessage with this fragment as lifecycle
        // owner.
        viewModel.canDeleteMessage.removeObservers(this)
    }

    override fun onRefresh() {
        if(isAdded&&isVisible) loadView()
    }

    override fun onUserInteraction() {
       // If the SDK callback has not yet assigned the manager, the SDK is requested again and the
       // delete runs in that callback; the pop and the view model signal below do not wait for it.
       if (::inboxMessageManager.isInitialized) inboxMessageManager.deleteMessage(messageId)
       else MarketingCloudSdk.requestSdk { sdk -> sdk.inboxMessageManager.deleteMessage(messageId) }
        view?.findNavController()?.popBackStack()
       viewModel.canDeleteMessage(true)
    }
}
