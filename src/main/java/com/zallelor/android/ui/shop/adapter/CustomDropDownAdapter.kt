/*
 * Backs a drop-down whose entries may be variation values, quantities, plain strings or integers,
 * and renders each one as text in a single row layout. getView reuses convertView when one is
 * given. It keeps the row's ItemRowHolder in the view tag, so the TextView lookup happens only
 * once per row. Entries of any other type leave the label's text and colour as the row last had
 * them.
 */
package com.zallelor.android.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues

class CustomDropDownAdapter(val context: Context, private var variantList: List<Any>) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ItemRowHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.view_drop_down_menu, parent, false)
            vh = ItemRowHolder(view)
            view?.tag = vh

        } else {
            view = convertView
            // A reused row is assumed to carry an ItemRowHolder tag, which holds for any row this
            // method created.
            vh = view.tag as ItemRowHolder
        }
        vh.label.setPadding(10,10,10,10)
        if(variantList[position] is PDPVariationAttributesValues){
            vh.label.text = (variantList[position] as PDPVariationAttributesValues).displayValue
        }else if(variantList[position] is PDPQuantities){
            vh.label.text = (variantList[position] as PDPQuantities).value

        }
        else if(variantList[position] is String){
            // The first string entry is shown as a greyed-out hint
            if(position == 0){
                // Both branches set a colour because rows are reused; otherwise a recycled hint
                // row would stay grey. Non-string entries never set a colour, so they keep
                // whatever colour the reused row had.
                vh.label.setTextColor(ContextCompat.getColor(context,R.color.colorFontLightGrey))
            }else{
                vh.label.setTextColor(ContextCompat.getColor(context,R.color.colorFontBlack))

            }
            vh.label.text = variantList[position].toString()

        }
        else if(variantList[position] is Int){
            vh.label.text =(variantList[position] as Int).toString()

        }
        return view


    }

    override fun getItem(position: Int): Any? {
        return variantList[position]
    }

    override fun getCount(): Int {
        return variantList.size
    }

    override fun getItemId(position: Int): Long {
        // Every entry reports id 0, so ids cannot tell entries apart.
        return 0
    }

    private class ItemRowHolder(row: View?) {
        val label: TextView

        init {
            // The cast throws if the row is null or has no txtDropDownLabel view.
            label = row?.findViewById(R.id.txtDropDownLabel) as TextView
        }

    }
}
