/*
 * Shows the splash layout with the action bar hidden, then routes the user after a fixed delay. If
 * an email and a password are stored in preferences, it goes to home; otherwise it goes to
 * landing. A refresh while the fragment is shown schedules that routing again.
 */
package com.zallelor.android.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.SplashScreenLayoutBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.landing.viewmodel.LandingViewModel

/**
 *A simple [Fragment] subclass.
 */
class SplashFragment : BaseMVVmFragment<SplashScreenLayoutBinding>() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider.
     */
    override val viewModel: LandingViewModel by lazy {
        ViewModelProvider(this).get(LandingViewModel()::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_screen_layout
    }


    /**
     * Routing is scheduled only once the view exists, because the delayed task finds its
     * NavController through the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        // After the splash delay, go home when credentials are stored, otherwise to landing
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            // The screen view is logged when the delay ends, not when the splash first appears.
            this.logScreenView("Splash", "Start_Up")

            try {
                // Both conditions are needed. A blank email sends the user to landing even when a
                // password is stored.
                if (PreferenceHelper.email.isNotEmpty() && PreferenceHelper.hasPassword()) {
                    // If the view is gone by the time the delay ends, the safe calls skip
                    // navigation entirely.
                    view?.findNavController()?.navigate(R.id.sign_to_home)
                } else {
                    view?.findNavController()?.navigate(R.id.nav_landing)
                }

            } catch (e: Exception) {
                // Navigation failures are printed and swallowed, which leaves the user on the
                // splash screen.
                e.printStackTrace()
            }
        }, 3000L)
    }

    /**
     * The action bar is hidden again on every resume, so the splash stays full screen after the
     * app returns from the background.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * This reloads only while the fragment is attached and visible, and each call posts another
     * 3000 ms task.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }
}
