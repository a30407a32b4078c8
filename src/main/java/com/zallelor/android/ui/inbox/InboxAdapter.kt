/*
 * Binds Marketing Cloud inbox messages to RecyclerView rows and opens the message detail screen
 * when a row is tapped. Each bind styles the row by read state, sets the title and alert text, and
 * either loads the media image with Glide or clears it. The adapter holds the very list it is
 * given. filterChanges swaps that list wholesale, and removeItem deletes from it in place.
 * Navigation goes through the view passed to the constructor, so when that view is null, taps do
 * nothing.
 */
package com.zallelor.android.ui.inbox

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.zallelor.android.R
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.GlideApp
import com.zallelor.android.utils.ImageLoadingUtil

/**
 * Adapter class for inbox messages
 *
 * **/
class InboxAdapter
(private var context: Context, private var dataset: MutableList<InboxMessage>, val view: View?) : RecyclerView.Adapter<InboxAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_inbox, viewGroup, false)
        return MainViewHolder(view)
    }

    // Every field is rewritten on each bind because rows are recycled across messages.
    override fun onBindViewHolder(viewHolder: MainViewHolder, position: Int) {

        val messageModel = dataset[position]
        readUnreadDisplay(messageModel, viewHolder)
        viewHolder.title.text = messageModel.title()
        viewHolder.message.text = messageModel.alert()
        if(messageModel.media()?.url != null) {
            ImageLoadingUtil.loadWithGlide(ZallelorApplication.getInstance(),messageModel.media()?.url,viewHolder.image)
        } else {
            // A recycled row drops the image (or its pending load) of the message it showed before.
            GlideApp.with(ZallelorApplication.getInstance()).clear(viewHolder.image)
        }

        viewHolder.inboxRowLayout.setOnClickListener {
            // The detail screen receives the media URL, alert, title and id under these keys. URL
            // is null for a message with no media.
            val action = bundleOf("URL" to messageModel.media()?.url, "MESSAGE" to messageModel.alert(), "TITLE" to messageModel.title(),"ID" to messageModel.id())
            view?.findNavController()?.navigate(R.id.navigateMessageDetailFragment, action)
        }
    }

    // Keeps a reference to the caller's list, not a copy, so later changes to that list show up
    // here. All rows are redrawn.
    fun filterChanges(list: MutableList<InboxMessage>) {
        dataset = list
        notifyDataSetChanged()
    }

    // On an empty list this does nothing. Otherwise, removing position 2 from 5 items leaves 4,
    // and the rows that were at 3 and 4 move up to 2 and 3.
    fun removeItem(position: Int) {
        if(dataset.size>0) {
            dataset.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount() = dataset.size

    class MainViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.inboxRowTitle)
        val message: TextView = v.findViewById(R.id.inboxRowMessage)
        val image: ImageView = v.findViewById(R.id.inboxRowImage)
        val inboxRowLayout: ConstraintLayout = v.findViewById(R.id.inboxRowLayout)
    }



    // update un/read messages drawable and typeface
    private fun readUnreadDisplay(inboxMessage: InboxMessage, viewHolder: MainViewHolder) {
        // Both branches set the background and both typefaces, so a recycled row never keeps the
        // bold text or border of an unread message it showed earlier.
        if (!inboxMessage.read()) {
            viewHolder.inboxRowLayout.background = ContextCompat.getDrawable(context,  R.drawable.btn_solid_white_border_blue)
            viewHolder.title.typeface = Typeface.DEFAULT_BOLD
            viewHolder.message.typeface = Typeface.DEFAULT_BOLD
            viewHolder.image.setPadding(6, 6, 0, 6)
        } else {
            viewHolder.inboxRowLayout.background = ContextCompat.getDrawable(context, R.drawable.btn_solid_white_bg_thin_grey)
            viewHolder.title.typeface = Typeface.DEFAULT
            viewHolder.message.typeface = Typeface.DEFAULT
        }
    }
}
