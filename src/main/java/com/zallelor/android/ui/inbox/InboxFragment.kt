/*
 * Shows the Marketing Cloud inbox messages in a list, lets the user swipe a row left to delete it,
 * and offers a button that marks every message read. Control starts in onViewCreated, which calls
 * loadView. loadView sets up the action bar, the RecyclerView with its swipe helper and the
 * ViewModel observer, then asks the SDK for its inbox manager. refreshSFMCInbox is the hub: it
 * stores the manager, replaces inboxMessageList, registers this fragment as the SDK's inbox
 * listener, saves the unread count, toggles the empty-state and mark-all views and pushes the list
 * into the adapter.
 */
package com.zallelor.android.ui.inbox

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentInboxBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

/**
 * Acts as its own click listener for the mark-all view and as the SDK's inbox response listener.
 */
class InboxFragment : BaseMVVmFragment<FragmentInboxBinding>(), View.OnClickListener, ItemClickListener,
    InboxMessageManager.InboxResponseListener {
    /**
     * Replaced on every refreshSFMCInbox by the manager's messages; onSwiped indexes it by adapter
     * position, so it has to match the adapter's rows.
     */
    private var inboxMessageList: MutableList<InboxMessage> = ArrayList()
    private lateinit var inboxMessageAdapter: InboxAdapter
    override fun getLayoutId(): Int = R.layout.fragment_inbox
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Position of the row last swiped; the canDeleteMessage observer also removes the row at this
     * position.
     */
    var adapterPosition: Int = 0
    private var changeCartValue: Boolean = false
    /**
     * Null until the SDK callback in refreshSFMCInbox assigns it; refreshLayoutVisibility treats
     * null as an empty inbox.
     */
    private var inboxMessageManager:InboxMessageManager? = null

    /**
     * Scoped to the host activity, so the ViewModel outlives this fragment; reading it while
     * detached throws.
     */
    override val viewModel by lazy {
        ViewModelProvider(activity ?: throw Exception(getString(R.string.invalidActivity))).get(
            InboxViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterFadeThroughTrans()
        // Records in the shared cache that the inbox start transition was set up.
        CacheManager.instance()?.put("Inbox_Start_Transition", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadView also runs again from onRefresh.
        loadView()
        logScreenView("InboxHome", "Inbox")
    }

    /**
     * Order matters: initializeView creates the adapter that the refreshSFMCInbox callback calls
     * filterChanges on. If that callback has not run yet, refreshLayoutVisibility sees a null
     * manager and shows the empty state until the callback corrects it.
     */
    private fun loadView() {
        actionBarSetup()
        initializeView()
        observeVM()
        refreshSFMCInbox()
        refreshLayoutVisibility()
    }

    /**
     * Only the mark-all view is handled; other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.inboxMarkAllTextView -> {
                // Does nothing until the SDK has supplied a manager.
                inboxMessageManager?.apply {
                    try {
                        markAllMessagesRead()
                        refreshSFMCInbox()
                        canEmptyMessageDisplay(inboxMessageManager?.messages?.size == 0)
                        canEnableMarkAllButton(inboxMessageManager?.unreadMessageCount != 0)
                        changeCartValue = !changeCartValue
                        // Disabled after a click whatever the unread check above decided, until a
                        // later refresh sets it again.
                        binding?.inboxMarkAllTextView?.isEnabled = false
                    }catch (e:Exception){
                        // An exception from any SDK call is logged at debug level, and the steps
                        // after it are skipped.
                        Log.d("TAG","Exception ${e.message}")
                    }

                }
            }
        }
    }

    private fun observeVM(){
      // On true, removes the row at adapterPosition and shows the snackbar, then resets the flag
      // to false so the same value cannot remove another row.
      viewModel.canDeleteMessage.observe(viewLifecycleOwner, { canDelete->
            if (canDelete == true){
                inboxMessageAdapter.removeItem(adapterPosition)
                deleteSmackBar()
                viewModel.canDeleteMessage(false)
            }
        })
    }
    private lateinit var deleteIcon: Drawable
    private lateinit var colorDrawableBackground: ColorDrawable
    private fun initializeView() {
        // Clears the push-clicked flag and marks the inbox as active each time the view is built.
        PreferenceHelper.setPushClicked(false)
        PreferenceHelper.setInboxActiveState(true)
        refreshMenu()
        binding?.inboxMarkAllTextView?.setOnClickListener(this)
        viewManager = LinearLayoutManager(requireContext())
        // The background and icon are created once and reused by onChildDraw on every frame of a
        // swipe; the !! throws if the icon resource cannot be loaded.
        colorDrawableBackground = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorGreyDeleteBox))
        deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash)!!
        // Created once with the current list; later lists arrive through filterChanges.
        inboxMessageAdapter = InboxAdapter(requireContext(), inboxMessageList,view)
        binding?.inboxMessagesRecyclerView?.apply {
            setHasFixedSize(true)
            adapter = inboxMessageAdapter
            layoutManager = viewManager
        }
        recyclerViewSwipeToDelete()

    }
    private fun recyclerViewSwipeToDelete(){
        // No drag directions and only LEFT swipes, so onMove is never reached through a drag.
        val itemTouchHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT){
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, viewHolder2: RecyclerView.ViewHolder): Boolean {
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDirection: Int) {
                // The position is read before the row is removed, then used to find the message id
                // to delete in the SDK.
                adapterPosition = viewHolder.absoluteAdapterPosition
                // Requires refreshSFMCInbox to have set the manager already.
                inboxMessageManager!!.deleteMessage(inboxMessageList[adapterPosition].id())
                inboxMessageAdapter.removeItem(adapterPosition)
                inboxMessageAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                refreshSFMCInbox()
                deleteSmackBar()
            }
            // Draws the grey background and the trash icon behind the row while it is swiped
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val itemView = viewHolder.itemView
                val itemHeight = viewHolder.itemView.height
                // Centres the icon vertically and uses the same inset from the side: a 120 px row
                // with a 48 px icon gives (120 - 48) / 2 = 36 px.
                val deleteIconMargin = (itemHeight - deleteIcon.intrinsicHeight) / 2
                // Positive dX means a rightward swipe. Left swipes give negative dX: with right
                // edge 1080 and dX -300, the background spans 780 to 1080.
                if (dX > 0) {
                    colorDrawableBackground.setBounds(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
                    deleteIcon.setBounds(itemView.left + deleteIconMargin, itemView.top + deleteIconMargin, itemView.left + deleteIconMargin + deleteIcon.intrinsicWidth,
                        itemView.bottom - deleteIconMargin
                    )
                }
                else {
                    colorDrawableBackground.setBounds(itemView.right + dX.toInt(),
                        itemView.top, itemView.right, itemView.bottom
                    )
                    deleteIcon.setBounds(
                        itemView.right - deleteIconMargin - deleteIcon.intrinsicWidth,
                        itemView.top + deleteIconMargin, itemView.right - deleteIconMargin, itemView.bottom - deleteIconMargin
                    )
                    deleteIcon.level = 0
                }
                colorDrawableBackground.draw(c)
                // The clip limits the icon to the uncovered strip, so it is revealed as the row
                // slides; restore drops the clip before super draws the moved row.
                c.save()
                if (dX > 0) c.clipRect(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
                else c.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                deleteIcon.draw(c)
                c.restore()
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        val itemTouchHelperr = ItemTouchHelper(itemTouchHelper)
        itemTouchHelperr.attachToRecyclerView(binding?.inboxMessagesRecyclerView)
    }
    private fun actionBarSetup() {
        // Runs on view creation and on every resume; the casts throw if the host is not the
        // expected activity type, and the bottom navigation is hidden while this screen shows.
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        Util.setActionBarTitle(activity as ZallelorActivity,
            resources.getText(R.string.appbar_inbox).toString())
        actionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))
        val navView: BottomNavigationView? =
            activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home pops the back stack but still falls through to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun deleteSmackBar(){
        // Shown only while the binding exists.
        binding?.inboxParentLayout?.let { Snackbar.make(it, resources.getString(R.string.messageDeleted), Snackbar.LENGTH_LONG).show() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The listener that every refresh registers is removed only when the fragment itself is
        // destroyed.
        inboxMessageManager?.unregisterInboxResponseListener(this)
    }

    override fun onRefresh() {
        // Rebuilds the whole screen, but only while the fragment is attached and visible.
        if (isAdded && isVisible){
            loadView()
        }

    }

    override fun onInboxMessagesChanged(inboxMessages: MutableList<InboxMessage>) {
        // The SDK's list argument is ignored; the manager is queried again instead.
        refreshSFMCInbox()
    }

    private fun canEmptyMessageDisplay(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.inboxEmptyMsgLayout?.visibility = View.VISIBLE
        } else {
            binding?.inboxEmptyMsgLayout?.visibility = View.GONE
        }
    }
    private fun canEnableMarkAllButton(isEnable: Boolean) {
        binding?.inboxMarkAllTextView?.isEnabled = isEnable
        if (view!=null){
            if (isEnable) {
                // The first matching state wins: pressed gives the first colour, and the empty
                // array matches every other state, giving the second.
                val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
                val textColors = intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.color_00549E),
                    ContextCompat.getColor(requireContext(), R.color.skecPlusLinkColor))
                val myList = ColorStateList(states, textColors)
                binding?.inboxMarkAllTextView?.setTextColor(myList)
            } else {
                // Disabled state uses a single grey; no colour is set while the view is null.
                binding?.inboxMarkAllTextView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontLiteGrey))

            }
        }

    }
    private fun refreshLayoutVisibility() {
        // Decided only by whether the manager exists, not by message counts; refreshSFMCInbox
        // later sets both from real counts.
        if (inboxMessageManager == null) {
            canEmptyMessageDisplay(true)
            canEnableMarkAllButton(false)
        }
        else {
            canEmptyMessageDisplay(false)
            canEnableMarkAllButton(true)
        }
    }

    private fun refreshSFMCInbox() {
        // All updates happen inside the SDK callback, once the SDK is ready.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.let { inboxManager ->
                inboxMessageManager = inboxManager
                // Replaces the list object, so the adapter must receive it through filterChanges
                // below.
                inboxMessageList = inboxMessageManager!!.messages
                val inboxCount = inboxMessageManager?.unreadMessageCount
                val messagesCountTotal = inboxMessageManager?.readMessageCount
                inboxMessageManager?.unreadMessages
                inboxMessageManager?.readMessages
                inboxMessageManager?.registerInboxResponseListener(this)
                // The unread count is stored in preferences for use outside this screen.
                PreferenceHelper.setInboxCount(inboxMessageManager!!.unreadMessageCount)
                canEmptyMessageDisplay(inboxMessageManager?.messages?.size == 0)
                canEnableMarkAllButton(inboxCount != 0)
                refreshMenu()
                inboxMessageAdapter.filterChanges(inboxMessageList)
            }

        }

    }
    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so coming back restores the active flag, the menu and the
        // action bar.
        PreferenceHelper.setInboxActiveState(true)
        refreshMenu()
        actionBarSetup()
    }
    /**
     * Row taps are not handled by this fragment.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search, cart and inbox actions from the menu built by super.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    private fun enterFadeThroughTrans() {
        // Fades the screen in over 500 ms when it is entered.
        enterTransition = MaterialFadeThrough().apply {
            duration = 500
        }
    }
}
