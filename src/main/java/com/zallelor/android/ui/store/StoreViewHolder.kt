/*
 * Binds one store record into a list row and wires its tap targets. bindView fills in the text,
 * today's hours, the favourite state and the pickup icons, then attaches listeners. The row body
 * and the favourite label go through onClick, which passes a string-resource action name and the
 * saved record to the callback that bindView stored. The directions and call buttons act on their
 * own: each logs an analytics event, then starts navigation or a phone call. bindView must run
 * before onClick can forward anything, since onClick reads the listener and record it saved.
 */
package com.zallelor.android.ui.store

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ItemStoreListBinding
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import java.util.Calendar

class StoreViewHolder(itemBinding: ItemStoreListBinding) :
    RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
    /**
     * The first argument is the resolved text of itemClicked, setAsFavorite or removeAsFavorite,
     * so receivers must compare against those strings.
     */
    private var listener: ((String, InventoryStoreDataDetails) -> Unit)? = null
    /**
     * Stays null until the first bind, and while it is null onClick forwards nothing.
     */
    private var poi: InventoryStoreDataDetails? = null
    var binding: ItemStoreListBinding
    /**
     * Set from the clicked view in onClick; bindView shadows it with its own local context.
     */
    private lateinit var context: Context
    /**
     * Reloaded from preferences on every bind; an empty string means no favourite is saved.
     */
    private var favStoreId: String = ""

    init {
        binding = itemBinding
    }

    override fun onClick(v: View?) {
        if (v != null) {
            context = v.context
        }
        // Runs for every click, before the id is checked.
        recordScreenView()
        when (v?.id) {
            R.id.mapListLayout -> {
                poi?.let {
                    listener?.invoke(v.context.getString(R.string.itemClicked), it)
                }
            }
            R.id.setRemoveFavoriteTextView -> {
                // Only empty strings block the action. A null poi makes all three checks false, so
                // the flow moves on to the label check.
                if (poi?.id == "" || poi?.latitude == "" || poi?.longitude == "") {
                    Toast.makeText(v?.context, "Unable to set favourite store", Toast.LENGTH_SHORT).show()
                } else if (binding.setRemoveFavoriteTextView.text.toString() == v?.context!!.getString(R.string.setAsFavorite)) {
                    poi?.let {
                        listener?.invoke(v.context.getString(R.string.setAsFavorite), it)
                    }
                } else {
                    poi?.let {
                        listener?.invoke(v.context.getString(R.string.removeAsFavorite), it)
                    }
                }

            }
        }
    }

    fun bindView(poi: InventoryStoreDataDetails, listener: (String, InventoryStoreDataDetails) -> Unit) {
        this.listener = listener
        this.poi = poi
        binding.titleTextView.text = poi.name
        // Builds two lines: the street parts joined by a space, then city, state code and postal
        // code.
        binding.addressTextView.text = poi.address1.toStringOrEmpty() + " " +
                poi.address2.toStringOrEmpty() + "\n" +
                poi.city + ", " +
                poi.state_code + " " +
                poi.postal_code

        val context = binding.titleTextView.context

        // Checks the formatted sentence for the closed marker, not the raw hours, so the marker is
        // found whether it comes from the template or the timings. A match shows the
        // storeClosedToday text.
        if(String.format(
                context.getString(R.string.shopOpenTimings),
                getTimings(poi)).contains(context.getString(R.string.storeClosed))){
            binding.shopTimingTextView.text = context.getString(R.string.storeClosedToday)
        }
        else if(getTimings(poi).isEmpty() || getTimings(poi) == "")
            binding.shopTimingTextView.text = String.format(
                context.getString(R.string.shopOpenTimings),
                "NAN")

        else binding.shopTimingTextView.text = String.format(
                context.getString(R.string.shopOpenTimings),
                getTimings(poi))

        favStoreId = PreferenceHelper.getFavStoreId()
        if (favStoreId != "") {
            // The saved favourite id is stored in its formatted form
            val formattedId = poi.id?.let { id ->
                Util.storeIDFormation(id.count { it.isDigit() }, poi.id)
            }
            // A null poi.id gives a null formattedId, which can never equal a non-empty saved id,
            // so that row shows the pin and the set label.
            if (favStoreId == formattedId) {
                binding.setRemoveFavoriteTextView.text = context.getString(R.string.removeAsFavorite)
                binding.markerImageView.setImageResource(R.drawable.ic_heart_map)
            } else {
                binding.setRemoveFavoriteTextView.text = context.getString(R.string.setAsFavorite)
                binding.markerImageView.setImageResource(R.drawable.zallelor_pin)
            }
        } else {
            binding.setRemoveFavoriteTextView.text = context.getString(R.string.setAsFavorite)
            binding.markerImageView.setImageResource(R.drawable.zallelor_pin)
        }

        binding.setRemoveFavoriteTextView.setOnClickListener(this)

        // The distance and its unit are joined with a single space.
        val distFormat = "${poi.distance} " + "${poi.distance_unit}"
        binding.distanceTextView.text = distFormat

        binding.directionTextView.setOnClickListener {
            poi.id?.let {
                trackSearchDirectionsAnalytics(it)
            }
            // Builds a navigation URI from latitude and longitude, for example q=30.2,-97.7, and
            // pins the intent to the Maps activity component.
            val gmmIntentUri =
                Uri.parse(String.format("google.navigation:q=%s,%s", poi.latitude, poi.longitude))
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setComponent(
                ComponentName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )
            )
            // If no activity resolves, for example when Maps is not installed, a toast is shown
            // instead of starting the intent.
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            } else {
                Toast.makeText(context, "Please Install Google Maps Application!!!", Toast.LENGTH_LONG).show()
            }
        }

        // Only an empty string gets the no-phone toast; any other value goes on to analytics and
        // the call path.
        val finalPhone = poi.phone
        binding.callStoreTextView.setOnClickListener {
            if (finalPhone == "") {
                Toast.makeText(context, R.string.noPhoneNum, Toast.LENGTH_SHORT).show()
            } else {
                val id = poi.id
                if (id != null && finalPhone != null) {
                    trackCallStoreAnalytics(finalPhone, id)
                }

                // The context is cast to Activity here, so the row must be inflated with an
                // Activity context. When permission is requested, no call is started; the user
                // must tap again after granting it.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            context as Activity,
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
                    } else {

                        // No explanation needed, we can request the permission.

                        ActivityCompat.requestPermissions(
                            context,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            42
                        )
                    }
                } else {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:$finalPhone")
                        )
                    )
                }

            }
        }

        binding.mapListLayout.setOnClickListener(this)

        // Guests never see the favourite label, so they cannot reach that branch of onClick.
        if (PreferenceHelper.isGuestUser()) {
            binding.setRemoveFavoriteTextView.visibility = View.GONE
        } else {
            binding.setRemoveFavoriteTextView.visibility = View.VISIBLE
        }
        // Comparing with true treats null as not offered and shows the cross icon.
        if (poi.inStorePickup == true) {
            binding.inStoreStatus.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding.inStoreStatus.setImageResource(R.drawable.ic_times_close)
        }
        if (poi.curbsidePickup == true) {
            binding.curbsideStatus.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding.curbsideStatus.setImageResource(R.drawable.ic_times_close)
        }
    }

    /**
     * Uses the device's default calendar and time zone. Saturday falls into the else branch, so
     * every weekday maps to one hours field.
     */
    private fun getTimings(poi: InventoryStoreDataDetails): String {
        val dayOfWeek: Int
        val cal = Calendar.getInstance()
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        when (dayOfWeek) {
            Calendar.SUNDAY -> {
                return poi.rsun
            }
            Calendar.MONDAY -> {
                return poi.rmon
            }
            Calendar.TUESDAY -> {
                return poi.rtues
            }
            Calendar.WEDNESDAY -> {
                return poi.rwed
            }
            Calendar.THURSDAY -> {
                return poi.rthurs
            }
            Calendar.FRIDAY -> {
                return poi.rfri
            }
            else -> {
                return poi.rsat
            }
        }
    }

    /**
     * Logs the same screen and class names for every click.
     */
    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView(
                "StoreLocator",
                "Store"
            )
    }

    /**
     * Sends the raw phone number and the store id with the call event.
     */
    private fun trackCallStoreAnalytics(phoneNumber: String, value: String) {
        SKXAnalytics.getInstance().logEvent(
            "store_search_call",
            "phone_number" to phoneNumber,
            "store_id" to value
        )
    }

    /**
     * Sent only when the store id is non-null, before the navigation intent is built.
     */
    private fun trackSearchDirectionsAnalytics(value: String) {
        SKXAnalytics.getInstance().logEvent(
            "store_search_directions",
            "store_id" to value
        )
    }
}
