/*
 * A ViewPager adapter that inflates one card page per entry of offersList and fills one of two
 * card layouts depending on the entry's flags. An entry with rewardCertificate true shows the
 * reward card with its amount, an expiry date and a row that opens the terms link. An entry with
 * givXCertificate true and a non-empty certificateItemWrites shows the other card instead, with a
 * QR code, a whole-dollar amount, expiry and terms text, and the card number. Pages are added to
 * and removed from the ViewPager directly, and the page view itself serves as the key object.
 */
package com.zallelor.android.ui.reward.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.card.MaterialCardView
import com.google.zxing.BarcodeFormat
import com.zallelor.android.R
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.Util
import java.math.BigDecimal
import java.math.RoundingMode

class RewardCertificateAdapter(
    private val offersList: List<OrderGivxRewardModel>?,
    private val context: Context
) : PagerAdapter() {
    override fun getCount(): Int {
        // The list must be non-null here, since !! throws otherwise.
        return offersList!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every existing page as stale, so after notifyDataSetChanged all pages are
        // destroyed and instantiated again.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var nilDescLayout: LinearLayout? = null
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent; the page is attached later by addView at the end of
        // instantiateItem.
        val layout = layoutInflater.inflate(R.layout.row_rewardcertificate_details, null)
        val rewardCertificateLayout =
            layout.findViewById<MaterialCardView>(R.id.rewardCertificateLayout)
        val giveCertificateLayout =
            layout.findViewById<MaterialCardView>(R.id.giveCertificateLayout)

        // When both flags are true, the second block runs afterwards and its visibility settings
        // win, provided certificateItemWrites is non-empty. When neither flag is set, both cards
        // keep the visibility given in the layout.
        if (offersList?.get(position)?.rewardCertificate == true) {
            var rowRedeemUnlockedReward = layout.findViewById<TextView>(R.id.rowRedeemUnlockedReward)
            var rowRedeemUnlockedRewardExp = layout.findViewById<TextView>(R.id.rowRedeemUnlockedRewardExp)
             nilDescLayout = layout.findViewById<LinearLayout>(R.id.rowTermsAndConditionLayout)

            rewardCertificateLayout.visibility = View.VISIBLE
            giveCertificateLayout.visibility = View.GONE
            rowRedeemUnlockedReward.setText(String.format( context.getString(R.string.rewardUnlocked), offersList.get(position).amount))


            val redemption_end_date= offersList.get(position).redemption_end_date

            // Formats the end date as a two-digit month, day and year separated by slashes.
            val monthDayYear= DateFormat.format("MM/dd/yy", redemption_end_date).toString()



            rowRedeemUnlockedRewardExp.setText(String.format( context.getString(R.string.expireOn), monthDayYear))
            // Tapping the terms row opens the terms web link through Util.loadCustomTabUrl.
            nilDescLayout.setOnClickListener {
                Util.loadCustomTabUrl(context, context.getString(R.string.certificateTermsConditionWebLink))
            }
        }
        if (offersList?.get(position)?.givXCertificate == true) {
            val offerItem = offersList?.get(position)
            if (!offerItem?.certificateItemWrites.isNullOrEmpty()) {
                val total = offerItem?.total.toString()
                val timestamp =  offerItem?.timestamp
                // Only the first write's card number is used, both for the QR code and for the
                // number text.
                val name = offerItem?.certificateItemWrites?.get(0)?.giftCard_cardNum
                val rowQRcode = layout.findViewById<ImageView>(R.id.certificateQRCode)
                val certificateAmount = layout.findViewById<TextView>(R.id.certificateAmount)
                val certificateExpDate = layout.findViewById<TextView>(R.id.certificateExpDate)
                val certificateTerms = layout.findViewById<TextView>(R.id.certificateTerms)
                val certificateNumber = layout.findViewById<TextView>(R.id.certificateNumber)

                rewardCertificateLayout.visibility = View.GONE
                giveCertificateLayout.visibility = View.VISIBLE


                // Without a card number, the QR image view keeps whatever the layout sets.
                if (!name.isNullOrEmpty()) {
                    val bmpQR: Bitmap? = Util.generateCode(
                        name,
                        BarcodeFormat.QR_CODE,
                        context,
                        300,
                        310
                    )
                    rowQRcode.setImageBitmap(bmpQR)
                }
                // A total whose string form is exactly "0.0" shows the error amount text instead.
                if (total != "0.0") {
                    // Going through Double normalises the text first; for example, a total of
                    // 25.75 yields BigDecimal 25.75, which the rounding below cuts to 25.
                    val amount = BigDecimal(total.toDouble().toString())
                    // Shown as a whole amount, cents dropped as in the certificate list: 25.0 and
                    // 25.5 both become 25.
                    val rounded = amount.setScale(0, RoundingMode.DOWN)

                    certificateAmount.text = String.format(context.getString(R.string.dollerSign), rounded)
                } else {
                    certificateAmount.text = context.getString(R.string.errorAmount)
                }


                // A null timestamp leaves the expiry and terms texts as the layout sets them. Zero
                // shows the error expiry text and fills the terms string with "60 days".
                if (timestamp != null) {
                    if (timestamp == 0L) {
                        certificateExpDate.text = context.getString(R.string.errorExpire)
                        certificateTerms.text = String.format(context.getString(R.string.certificateTC), "60 days")
                    } else {
                        val monthDayYear: CharSequence = DateFormat.format("MM/dd/yy", timestamp)
                            .toString()
                        certificateExpDate.text = String.format(context.getString(R.string.expireOn), monthDayYear)
                        certificateTerms.text =
                            String.format(context.getString(R.string.certificateTC), monthDayYear)
                    }
                }

                // Only null falls back to the dash; an empty non-null number is shown as an empty
                // text.
                if (name != null) {
                    certificateNumber.text = name
                } else {
                    certificateNumber.text = context.getString(R.string.emptyDash)
                }

            }
        }

        (container as ViewPager).addView(layout, 0)
        // The returned view is the key that isViewFromObject compares by identity and that
        // destroyItem removes.
        return layout
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }


}
