/*
 * Renders the values of one product-list filter facet in a RecyclerView, using a single row layout
 * picked from the filter category given at construction: checkbox rows, price radio rows, colour
 * swatches, size buttons or width chips. Every row reads and writes the isSelected flag of the
 * shared value list directly, so the caller's list is changed in place as well as reported through
 * the callback. A click updates the flag, passes the position and value to the listener, then asks
 * for that row to be rebound. The bind methods redraw selected or unselected styling purely from
 * the flag, so the rebind is what makes a click visible.
 */
package com.zallelor.android.ui.filter.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.databinding.FilterCheckboxItemViewBinding
import com.zallelor.android.databinding.FilterRadiobuttonItemViewBinding
import com.zallelor.android.databinding.FilterSizeBinding
import com.zallelor.android.databinding.ItemColorListBinding
import com.zallelor.android.databinding.ItemWidthListBinding
import com.zallelor.android.utils.PLPFilterCategories

/**
 * filterType fixes the row kind for the adapter's whole lifetime, and listener receives the same
 * list element whose isSelected was just changed, not a copy made here.
 */
class FilterCategoryAdapter(
    private val checkBoxList: List<PLPFacetCategoryValue>,
    private val filterType: PLPFilterCategories,
    private val listener: (position: Int, item: PLPFacetCategoryValue) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently created holder and serves only as the return value of
     * onCreateViewHolder.
     */
    private lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * Taken from the parent in onCreateViewHolder so the bind methods can resolve colour
     * resources; RecyclerView always creates a holder before binding it, so it is set by then.
     */
    lateinit var context: Context
    /**
     * Stays -1 until a width row is clicked, after which it holds the last clicked width position.
     */
    private var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The layout is chosen from filterType rather than viewType because all rows in one
        // adapter share a layout; getItemViewType is not overridden, so viewType is always 0.
        if (PLPFilterCategories.LIST_TYPE == filterType) {
            val itemViewBinding: FilterCheckboxItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.filter_checkbox_item_view,
                parent,
                false
            )
            viewHolder = CheckBoxViewHolder(itemViewBinding)
        } else if (PLPFilterCategories.COLOR_TYPE == filterType) {
            val itemViewBinding: ItemColorListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_color_list,
                parent,
                false
            )
            viewHolder = FilterColorGridHolder(itemViewBinding)
        } else if (PLPFilterCategories.SIZE_TYPE == filterType) {
            val itemViewBinding: FilterSizeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.filter_size,
                parent,
                false
            )
            viewHolder = SizeGridViewHolder(itemViewBinding)
        }else if (PLPFilterCategories.WIDTH_TYPE == filterType) {
            val itemViewBinding: ItemWidthListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_width_list,
                parent,
                false
            )
            viewHolder = WidthGridHolder(itemViewBinding)
        }
        else if (PLPFilterCategories.PRICE_TYPE == filterType) {
            val itemViewBinding: FilterRadiobuttonItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.filter_radiobutton_item_view,
                parent,
                false
            )
            viewHolder = RadioButtonViewHolder(itemViewBinding)
        }
        return viewHolder
    }


    override fun getItemCount(): Int {
        return checkBoxList.size
    }

    /**
     * The branches must match those in onCreateViewHolder, since each cast assumes the holder
     * class created there. Checkbox and radio rows get no listener argument; as inner classes they
     * call the adapter's listener directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PLPFilterCategories.LIST_TYPE == filterType) {
            (holder as CheckBoxViewHolder).bind(position, checkBoxList[position])
        } else if (PLPFilterCategories.COLOR_TYPE == filterType) {
            (holder as FilterColorGridHolder).bind(position, checkBoxList[position], listener)
        } else if (PLPFilterCategories.SIZE_TYPE == filterType) {
            (holder as SizeGridViewHolder).bind(position, checkBoxList[position], listener)
        }else if (PLPFilterCategories.WIDTH_TYPE == filterType) {
            (holder as WidthGridHolder).bind(position, checkBoxList[position], listener)
        }else if (PLPFilterCategories.PRICE_TYPE == filterType) {
            (holder as RadioButtonViewHolder).bind(position, checkBoxList[position])
        }

    }

    /**
     * Checkbox row for list-type facets; each row's flag is independent, so several values can be
     * selected at once.
     */
    inner class CheckBoxViewHolder(itemBinding: FilterCheckboxItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
        fun bind(position: Int, item: PLPFacetCategoryValue) {
            binding.checkBoxText.text = item.label
            binding.checkBoxText.isChecked = item.isSelected
            // Selected labels use bright_blue and others colorFontGrey; both branches are needed
            // because a recycled view keeps the colour from its previous item.
            if (binding.checkBoxText.isChecked) {
                binding.checkBoxText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bright_blue
                    )
                )
            } else {
                binding.checkBoxText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontGrey
                    )
                )
            }
            // The handler copies whatever checked state the view holds after the click into the
            // model, so the flag follows the widget instead of being inverted here as the grid
            // rows do; the rebind then redraws the label colour.
            binding.checkBoxText.setOnClickListener {
                checkBoxList[position].isSelected = binding.checkBoxText.isChecked
                listener(position, checkBoxList[position])
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Same flow as CheckBoxViewHolder on the radio-button layout used for price values; selecting
     * one row changes no other row's flag in this adapter.
     */
    inner class RadioButtonViewHolder(itemBinding: FilterRadiobuttonItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
        fun bind(position: Int, item: PLPFacetCategoryValue) {
            binding.radioButtonText.text = item.label
            binding.radioButtonText.isChecked = item.isSelected
            if (binding.radioButtonText.isChecked) {
                binding.radioButtonText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bright_blue
                    )
                )
            } else {
                binding.radioButtonText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontGrey
                    )
                )
            }
            // As with the checkbox, the model takes the checked state the radio view reports after
            // the click rather than inverting the flag.
            binding.radioButtonText.setOnClickListener {
                checkBoxList[position].isSelected = binding.radioButtonText.isChecked
                listener(position, checkBoxList[position])
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Colour swatch row: the swatch colour comes from the value's code, and selection is shown by
     * overwriting the card background and revealing the image.
     */
    inner class FilterColorGridHolder(itemBinding: ItemColorListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var listener: ((position: Int, item: PLPFacetCategoryValue) -> Unit)? = null
        private var colorItem: PLPFacetCategoryValue? = null
        val binding = itemBinding
        private val colorItemImage: ImageView =
            itemBinding.root.findViewById(R.id.colorItemImage)
        private val colorItemCard: ConstraintLayout =
            itemBinding.root.findViewById(R.id.colorItemCard)

        fun bind(
            position: Int,
            colorItem: PLPFacetCategoryValue,
            listener: (position: Int, item: PLPFacetCategoryValue) -> Unit
        ) {
            this.colorItem = colorItem
            this.listener = listener
            // The click inverts the flag; with isSelected false it becomes true and the rebind
            // shows the image over a colorDefaultBlue card.
            colorItemCard.setOnClickListener {
                checkBoxList[position].isSelected = checkBoxList[position].isSelected != true
                listener(position, checkBoxList[position])
                notifyItemChanged(position)
            }

            // Multi-colour facets show a gradient swatch instead of a single colour
            if(checkBoxList[position].label.equals("MULTI")){

                // One drawable instance with two fixed colours, top to bottom, serves as both
                // image and card background. The label match is exact and case-sensitive, so only
                // the label MULTI itself takes this path.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#439af1"),Color.parseColor("#dd3caa"))
                )
                gradient.cornerRadius = 0f
                colorItemImage.setImageDrawable(gradient)
                colorItemCard.background = gradient
            }else {
                // This unbraced if governs the whole inner if-else, so a null code sets no colour
                // at all, while an empty code takes the fallback branch.
                if (checkBoxList[position].code!= null)
                if (checkBoxList[position].code?.length!! > 0) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read,
                    // such as an unknown colour name or a malformed hex string; both views then
                    // get the same fixed fallback colour used for empty codes.
                    try{
                        colorItemImage.setBackgroundColor(Color.parseColor(checkBoxList[position].code))
                        colorItemCard.setBackgroundColor(Color.parseColor(checkBoxList[position].code))
                    }catch (e:Exception){
                        colorItemImage.setBackgroundColor(Color.parseColor("#0063BA"))
                        colorItemCard.setBackgroundColor(Color.parseColor("#0063BA"))
                    }

                } else {
                    colorItemImage.setBackgroundColor(Color.parseColor("#0063BA"))
                    colorItemCard.setBackgroundColor(Color.parseColor("#0063BA"))
                }
            }
            // Runs after the swatch colour is set, so for a selected value the card colour is
            // replaced by colorDefaultBlue while the image keeps the swatch colour and becomes
            // visible. For example, a value with a readable code and isSelected false shows that
            // colour on both views with the image INVISIBLE, which keeps its layout space; after
            // one click the rebind shows a blue card with the image visible.
            if (checkBoxList[position].isSelected) {
                colorItemCard.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )
                colorItemImage.visibility = View.VISIBLE
            } else {
                colorItemImage.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Size button row; its label and selection styling come from the layout's data-binding
     * expressions on filterSizeItem, not from code here.
     */
    inner class SizeGridViewHolder(itemBinding: FilterSizeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var listener: ((position: Int, item: PLPFacetCategoryValue) -> Unit)? = null
        var binding = itemBinding
        fun bind(
            position: Int,
            sizeItem: PLPFacetCategoryValue,
            listener: (position: Int, item: PLPFacetCategoryValue) -> Unit
        ) {
            // Of the two buttons in the size layout only btnPDPSize is used here; btnSize is set
            // to GONE so it takes no space.
            binding.btnPDPSize.visibility = View.VISIBLE
            binding.btnSize.visibility = View.GONE
            binding.btnPDPSize.setOnClickListener {
                checkBoxList[position].isSelected = checkBoxList[position].isSelected != true
                listener(position, checkBoxList[position])
                notifyItemChanged(position)
            }
            // Assigning the binding variable lets the layout's expressions render this value,
            // including its isSelected state after each rebind.
            binding.filterSizeItem = sizeItem
        }
    }
    /**
     * Width chip row; unlike the size row, its text and card colours are set in code from
     * isSelected.
     */
    inner class WidthGridHolder(itemBinding: ItemWidthListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var listener: ((position: Int, item: PLPFacetCategoryValue) -> Unit)? = null
        private var widthList: PLPFacetCategoryValue? = null
        val binding = itemBinding
        private val widthItem: TextView = itemBinding.root.findViewById(R.id.widthItem)
        private val widthItemCard: ConstraintLayout = itemBinding.root.findViewById(R.id.widthItemCard)

        fun bind(
            position: Int,
            widthList: PLPFacetCategoryValue,
            listener: (position: Int, item: PLPFacetCategoryValue) -> Unit
        ) {
            this.widthList = widthList
            this.listener = listener
            // Records the clicked position in the adapter-wide index before inverting the flag,
            // then reports and rebinds like the other grid rows.
            widthItem.setOnClickListener {
                index = position
                checkBoxList[position].isSelected = checkBoxList[position].isSelected != true
                listener(position, checkBoxList[position])
                notifyItemChanged(position)
            }
            // A selected width gets a colorDefaultBlue card and colorDefaultBlue text; an
            // unselected one gets a light_white card and colorFontBlack text.
            // setBackgroundResource with a colour resource gives the card a plain colour
            // background.
            if(checkBoxList[position].isSelected) {
                widthItemCard.setBackgroundResource(R.color.colorDefaultBlue)
                widthItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )
            }else{
                widthItemCard.setBackgroundResource(R.color.light_white)
                widthItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontBlack
                    )
                )
            }
            widthItem.text = widthList.label
        }
    }
}
