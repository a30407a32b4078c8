package com.zallelor.android.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Turns <li> items that the platform's HTML parser leaves to a tag handler into bullet lines
 * (BulletSpan), which Util then restyles.
 */
class LiTagHandler : Html.TagHandler {
    private var itemStart = -1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("li", ignoreCase = true)) return
        if (opening) {
            itemStart = output.length
        } else if (itemStart >= 0) {
            if (!output.endsWith("\n")) output.append("\n")
            output.setSpan(BulletSpan(), itemStart, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            itemStart = -1
        }
    }
}
