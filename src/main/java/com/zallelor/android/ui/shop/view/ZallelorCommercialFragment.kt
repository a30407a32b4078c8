/*
 * Shows commercials as a YouTube player above a two-column grid of videos, both filled from the
 * view model's commercials data. The fetch starts in onCreate. On success, the first entry is cued
 * in the player and the grid is built, and tapping a grid item cues and plays that video in the
 * same player. Once the player is ready, its handle is kept in androidYouTubePlayer, which the
 * grid click handler, onPause and the back handler all share. Alert dialogs report back through
 * onPositiveButtonClick with a status code that picks between retrying the fetch and leaving the
 * screen.
 */
package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentZallelorCommercialsBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.shop.adapter.CommercialListAdapter
import com.zallelor.android.ui.shop.model.CommercialsResponse
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SpacesItemDecoration
import com.zallelor.android.utils.Util

class ZallelorCommercialFragment : BaseMVVmFragment<FragmentZallelorCommercialsBinding>(), AlertDialogListener {
    private var actionBar: ActionBar? = null
    /**
     * The view model is scoped to this fragment and created lazily on first access. The
     * PDPViewModel instance here only supplies its class to the provider.
     */
    override val viewModel: PDPViewModel by lazy {
        ViewModelProvider(this).get(PDPViewModel().javaClass)
    }
    /**
     * This stays null until the ready callback in fetchCommercialsInformation fires, and every use
     * is null-safe, so a tap before then does nothing.
     */
    var androidYouTubePlayer: YouTubePlayer? = null
    /**
     * One instance shows the spinner and later dismisses it, so both API callbacks must dismiss
     * this same object.
     */
    private var progressBar: DialogUtils = DialogUtils()
    /**
     * When true, a back press skips the pause-and-navigate path in handleBackPress.
     */
    private var fullScreen = false
    private var wasRestored = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_zallelor_commercials
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initYoutubePlayer()
        fetchCommercialsInformation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        setHasOptionsMenu(true)
        setupActionBar()
        handleBackPress()
    }

    private fun initYoutubePlayer() {
        // Registering the player view as an observer lets it follow this fragment's lifecycle
        // events.
        binding?.youtubePlayerView?.let(lifecycle::addObserver)
    }

    private fun fetchCommercialsInformation() {
        // With no connection, only the alert is shown and nothing is fetched. Its status -1
        // makes Retry in onPositiveButtonClick run this fetch again.
        if (Util.isInternetAvailable().not()) {
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, -1)
            return
        }
        // Both the success and error callbacks below dismiss this spinner.
        progressBar.showProgress(requireContext())
        makeApiCall(
            viewModel.getCommercialsData(), { response ->
                if (wasRestored.not()) {
                    if (response.contentList.isNullOrEmpty().not()) {
                        // The player initialises asynchronously, so the callback waits for
                        // readiness, then stores the player and cues the first entry at 0 seconds
                        // without starting playback.
                        binding?.youtubePlayerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                androidYouTubePlayer = youTubePlayer
                                response.contentList?.get(0)?.videoId?.let { videoId -> youTubePlayer.cueVideo(videoId, 0f) }
                            }
                        })
                    }
                }
                // The grid is rebuilt even when the player cue was skipped, so a repeated fetch
                // still refreshes the list.
                setUpCommercialsListView(response)
                progressBar.dismiss()
            }, { error ->
                progressBar.dismiss()
                // The empty negative label leaves only OK, and status 42 makes OK pop the back
                // stack in onPositiveButtonClick.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    Util.removeErrorCodeFromMessage(error.errorResponse?.error.toString()),
                    getString(R.string.ok),
                    "",
                    alertDialogListener = this,
                    statusCode = 42
                )
            }
        )
    }

    private fun setUpCommercialsListView(commercialsResponse: CommercialsResponse) {
        // The grid always has two columns, and a new layout manager is set on each call.
        binding?.commercialsListView?.layoutManager = GridLayoutManager(requireContext(), 2)
        // Spacing is added only when no decoration exists, so a second fetch after Retry does not
        // double the 10dp gaps.
        if (binding?.commercialsListView?.itemDecorationCount == 0) {
            binding?.commercialsListView?.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_10dp)))
        }
        commercialsResponse.contentList?.let {
            // Null entries are dropped before binding. If contentList is null, the adapter is left
            // as it was.
            binding?.commercialsListView?.adapter = CommercialListAdapter(
                requireActivity(),
                it.filterNotNull(),
                { _, content ->
                    content?.videoId?.let { videoId -> androidYouTubePlayer?.cueVideo(videoId, 0f) }
                    androidYouTubePlayer?.play()
                })
        }
    }

    private fun setupActionBar() {
        // The host activity must be both an AppCompatActivity and a ZallelorActivity, or these
        // casts throw.
        actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            getString(R.string.commercialsFragment)
        )
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bottom navigation bar is shown again when this screen is destroyed.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        // Only the menu, action bar and back handler are reapplied here; the commercials are not
        // fetched again.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback while the fragment is not in the foreground.
        androidYouTubePlayer?.pause()
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // -1 matches the no-internet dialog raised in fetchCommercialsInformation.
            -1 -> fetchCommercialsInformation()
            // 42 matches the API error dialog, so acknowledging the error leaves this screen. If
            // there is no view, nothing happens.
            42 -> {
                view?.let {
                    val navController = it.findNavController()
                    navController.popBackStack()
                }
            }
        }
    }

    /**
     * The negative button does nothing for any status code.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up goes to the shop destination instead of popping, and the super call's result is
            // still returned.
            android.R.id.home -> {
                view?.let {
                    val navController = it.findNavController()
                    navController.navigate(R.id.navigation_shop)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPress() {
        // Binding the callback to the view lifecycle removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Outside full screen, back pauses the video before going to the shop destination.
                if (fullScreen.not()) {
                    androidYouTubePlayer?.pause()
                    view?.let {
                        val navController = it.findNavController()
                        navController.navigate(R.id.navigation_shop)
                    }
                } else {
                    IFramePlayerOptions.Builder().fullscreen(0).build()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Search, cart and inbox actions are hidden on this screen.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }
}
