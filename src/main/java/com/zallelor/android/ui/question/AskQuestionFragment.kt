/*
 * Drives a question form with email, nickname and question fields and a single-choice grid,
 * turning each field's header and background red or back to normal as the user leaves it.
 * onViewCreated and onRefresh both run loadView, which hides the host's action bar and bottom
 * navigation, wires observers and focus listeners, then paints the headers in their normal state;
 * onDestroy shows the bars again. Text typed into each box is pushed into AskQuestionViewModel,
 * whose isSubmitValid LiveData enables or disables submit, while the grid's items come from its
 * chooseOneList. Close and submit both pop the navigation back stack.
 */
package com.zallelor.android.ui.question

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.databinding.AskQuestionBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.filter.viewmodel.SizeColorModel
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard

/**
 * Acts as its own click listener for close and submit, and as the ItemClickListener handed to
 * ChooseOneAdapter, so grid taps come back to onItemClick.
 */
class AskQuestionFragment : BaseMVVmFragment<AskQuestionBinding>(), View.OnClickListener,
    ItemClickListener {
    /**
     * Built in questionTextColorChange; it must exist before the question box loses focus with
     * text in it, because that branch of validateQuestion reuses it.
     */
    private lateinit var questionText: SpannableString
    private lateinit var nickNameText: SpannableString
    /**
     * Set once in spannableText from colorPressedBlue and shared by the last-character span of all
     * four headers, so spannableText must run before any TextColorChange(true) call or the
     * lateinit access throws.
     */
    private lateinit var foregroundRedColor: ForegroundColorSpan
    override fun getLayoutId(): Int {
        return R.layout.ask_question
    }

    /**
     * Exposes the lazily created model to the base class; ViewModelProvider(this) scopes it to
     * this fragment rather than to the activity.
     */
    override val viewModel: AskQuestionViewModel
        get() = viewModelLazy

    private val viewModelLazy by lazy {
        ViewModelProvider(this).get(AskQuestionViewModel::class.java)
    }
    /**
     * Starts empty and is replaced by each non-null chooseOneList value; onItemClick mutates its
     * items in place, and this same list instance is handed to ChooseOneAdapter.
     */
    private var chooseList: List<SizeColorModel> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
    }

    /**
     * Order matters: spannableText creates foregroundRedColor before editTextViewModelBind
     * registers the submit observer, whose callback calls validateChoiceOne and so may paint a
     * header with that span.
     */
    private fun loadView() {
        actionBarSetup()
        initializeView()
        spannableText()
        editTextViewModelBind()
    }

    private fun spannableText() {
        foregroundRedColor = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPressedBlue
            )
        )
        emailTextColorChange(true)
        chooseOneTextColorChange(true)
        nickNameTextColorChange(true)
        questionTextColorChange(true)
    }

    private fun initializeView() {
        // Each non-null list replaces chooseList and rebuilds the grid with a fresh adapter; a
        // null value is ignored and leaves the previous grid on screen.
        viewModelLazy.chooseOneList.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                chooseList = it
                setChooseOneRecycler(chooseList)
            }
        })

        // Tapping the root view hides the keyboard and clears focus from the email box, which
        // fires the focus-lost branch in validateEmail and shows any email error at once.
        view?.setOnClickListener {
            view?.hideKeyboard()
            binding?.askEmailTextBox?.clearFocus()
        }

        termsPrivacyText()
        validateEmail()
        validateNickName()
        validateQuestion()

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        binding?.askQuesClose?.setOnClickListener(this)
        binding?.askQuesSubmit?.setOnClickListener(this)
    }

    private fun termsPrivacyText() {
        val text = SpannableString(getString(R.string.submitTerms))
        // Both spans open a string-resource URL through Util.loadCustomTabUrl and, in
        // updateDrawState, drop the default underline and draw in colorLinkBlue.
        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.loadCustomTabUrl(
                    requireActivity(),
                    getString(R.string.terms_condition_web)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.colorLinkBlue
                )
            }
        }
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.loadCustomTabUrl(
                    requireActivity(),
                    getString(R.string.privacy_policy_web)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.colorLinkBlue
                )
            }
        }
        // Fixed character ranges of the terms and privacy links inside submitTerms
        text.setSpan(termsClickableSpan, 32, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy span runs from index 66 to one before the end, so the final character stays
        // outside the link; with a 90-character string it covers indices 66 through 88.
        text.setSpan(privacyClickableSpan, 66, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // are drawn but never receive clicks.
        binding?.askQuesTerms?.movementMethod = LinkMovementMethod.getInstance()
        binding?.askQuesTerms?.text = text
    }

    /**
     * Assumes the host is an AppCompatActivity; hides its action bar and the activity's bottom
     * navigation view with id nav_view, both of which onDestroy restores.
     */
    private fun actionBarSetup() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.hide()

        val navBar = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navBar?.visibility = View.GONE

    }


    /**
     * Both ids lead to the same back-stack pop; any other view id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.askQuesClose -> {
                view?.findNavController()?.popBackStack()
            }
            R.id.askQuesSubmit -> {
                view?.findNavController()?.popBackStack()
            }
        }
    }

    /**
     * Undoes actionBarSetup when the fragment is destroyed, making the bottom navigation visible
     * and showing the action bar again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val navBar = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navBar?.visibility = View.VISIBLE
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Reruns the full setup only while the fragment is attached and visible.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * The column count comes from Util.calculateNoOfColumns given the context and 180F; every call
     * installs a new GridLayoutManager and a new adapter.
     */
    private fun setChooseOneRecycler(chooseList: List<SizeColorModel>) {
        binding?.askQuesChooseRecyclerView?.also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(
                requireContext(), Util.calculateNoOfColumns(
                    requireContext(), 180F
                )
            )
        }
        val adapter = ChooseOneAdapter(chooseList, this)
        binding?.askQuesChooseRecyclerView?.adapter = adapter
    }

    /**
     * Keeps a single selection: every item is cleared and then the tapped one is marked, so
     * tapping position 1 of three items leaves false, true, false. position must be a valid index
     * into chooseList. notifyDataSetChanged redraws every row, so the previous selection also
     * clears on screen.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        chooseList.forEach { item ->
            item.isSelected = false
        }
        chooseList[position].isSelected = true

        viewModelLazy.isChoiceOneSelected = true
        validateChoiceOne()
        binding?.askQuesChooseRecyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Maps the view model's flag to the header state: a black header with a colored last character
     * once a choice exists, otherwise the plain header in red.
     */
    private fun validateChoiceOne() {
        if (!viewModelLazy.isChoiceOneSelected) {
            chooseOneTextColorChange(false)

        } else {
            chooseOneTextColorChange(true)

        }
    }

    /**
     * On focus the box turns blue and its header normal. On losing focus, empty text and text
     * rejected by Util.validateEmail get the same treatment: red header and background plus the
     * errorValidEmail message with an exclamation icon; any other text gets the grey background.
     */
    private fun validateEmail() {
        binding?.askEmailTextBox?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.askEmailTextBox?.setBackgroundResource(R.drawable.button_bg_blue)
                    emailTextColorChange(true)

                } else {
                    if (TextUtils.isEmpty(binding?.askEmailTextBox?.text)) {
                        emailTextColorChange(false)
                        binding?.askEmailTextBox?.setBackgroundResource(R.drawable.button_bg_red)
                        val error: Drawable? = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_exclamation
                        )
                        if (error != null) {
                            // TextView.setError with a drawable needs the drawable's bounds
                            // already set, so the icon is sized to its intrinsic width and height.
                            error.setBounds(0, 0, error.intrinsicWidth, error.intrinsicHeight)
                        }
                        binding?.askEmailTextBox?.setError(
                            getString(
                                R.string.errorValidEmail
                            ), error
                        )
                    } else if (!Util.validateEmail(
                            binding?.askEmailTextBox?.text.toString()
                        )
                    ) {
                        emailTextColorChange(false)
                        binding?.askEmailTextBox?.setBackgroundResource(R.drawable.button_bg_red)
                        val error: Drawable? = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_exclamation
                        )
                        if (error != null) {
                            error.setBounds(0, 0, error.intrinsicWidth, error.intrinsicHeight)
                        }
                        binding?.askEmailTextBox?.setError(
                            getString(
                                R.string.errorValidEmail
                            ), error
                        )
                    } else {
                        binding?.askEmailTextBox?.setBackgroundResource(R.drawable.text_grey_bg)
                        emailTextColorChange(true)
                    }
                }
            }
    }

    /**
     * Same focus pattern as the email box but with no error message; the text is trimmed, so
     * spaces alone count as empty and turn the field red. The !! means binding and its text must
     * be non-null whenever focus changes.
     */
    private fun validateNickName() {
        binding?.askNickNameTextBox?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    nickNameTextColorChange(true)

                    binding?.askNickNameTextBox?.setBackgroundResource(R.drawable.button_bg_blue)
                } else {
                    if (binding?.askNickNameTextBox?.text?.trim()!!.isNotEmpty()) {
                        nickNameTextColorChange(true)

                        binding?.askNickNameTextBox?.setBackgroundResource(R.drawable.text_grey_bg)
                    } else {
                        nickNameTextColorChange(false)
                        binding?.askNickNameTextBox?.setBackgroundResource(R.drawable.button_bg_red)
                    }
                }
            }
    }

    /**
     * Works like validateNickName, except that valid text also puts questionText back into the
     * header before the header is repainted.
     */
    private fun validateQuestion() {
        binding?.askQuestionTextBox?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.askQuestionTextBox?.setBackgroundResource(R.drawable.button_bg_blue)
                    questionTextColorChange(true)

                } else {
                    if (binding?.askQuestionTextBox?.text?.trim()!!.isNotEmpty()) {
                        binding?.askQuestionTextBox?.setBackgroundResource(R.drawable.text_grey_bg)
                        binding?.askQuestionHeader?.setText(questionText)

                        questionTextColorChange(true)
                    } else {

                        questionTextColorChange(false)
                        binding?.askQuestionTextBox?.setBackgroundResource(R.drawable.button_bg_red)

                    }
                }
            }
    }

    /**
     * When chooseColor is true the header turns black and only its last character gets
     * foregroundRedColor; for a 10-character string the span covers index 9 up to 10. When false
     * the plain string replaces the spanned one and the whole header is drawn in colorRed.
     */
    private fun chooseOneTextColorChange(chooseColor: Boolean) {
        if (chooseColor) {
            binding?.askQuesChooseHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontBlack
                )
            )
            val emailText = resources.getString(R.string.chooseOne)
            val emailTextLength = emailText.length
            val emailStar = SpannableString(resources.getString(R.string.chooseOne))
            emailStar.setSpan(
                foregroundRedColor, emailTextLength - 1, emailTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.askQuesChooseHeader?.text = emailStar
        } else {
            binding?.askQuesChooseHeader?.text = resources.getString(R.string.chooseOne)

            binding?.askQuesChooseHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRed
                )
            )
        }
    }

    /**
     * Same two states as chooseOneTextColorChange for the question header, but it keeps the built
     * string in questionText for validateQuestion to reuse.
     */
    private fun questionTextColorChange(questionColor: Boolean) {
        if (questionColor) {
            binding?.askQuestionHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontBlack
                )
            )
            val questionGoodVolume = resources.getString(R.string.question)
            val qualityTextLength = questionGoodVolume.length
            questionText = SpannableString(resources.getString(R.string.question))
            questionText.setSpan(
                foregroundRedColor, qualityTextLength - 1, qualityTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.askQuestionHeader?.text = questionText
        } else {
            binding?.askQuestionHeader?.text = resources.getString(R.string.question)

            binding?.askQuestionHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRed
                )
            )
        }
    }

    /**
     * Same two states for the email header, built from the emailStar string.
     */
    private fun emailTextColorChange(emailColor: Boolean) {
        if (emailColor) {
            binding?.askEmailHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontBlack
                )
            )
            val emailText = resources.getString(R.string.emailStar)
            val emailTextLength = emailText.length
            val emailStar = SpannableString(resources.getString(R.string.emailStar))
            emailStar.setSpan(
                foregroundRedColor, emailTextLength - 1, emailTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.askEmailHeader?.text = emailStar
        } else {
            binding?.askEmailHeader?.text = resources.getString(R.string.emailStar)

            binding?.askEmailHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRed
                )
            )
        }
    }

    /**
     * Forwards each value passed by afterTextChanged to the view model's isEmailValid,
     * isQuestionValid and isNickNameValid fields. Every isSubmitValid emission refreshes the
     * choice header and sets whether submit is enabled.
     */
    private fun editTextViewModelBind() {
        binding?.askEmailTextBox?.afterTextChanged { emailText ->
            viewModelLazy.isEmailValid = emailText
        }
        binding?.askQuestionTextBox?.afterTextChanged { questionText ->
            viewModelLazy.isQuestionValid = questionText
        }
        binding?.askNickNameTextBox?.afterTextChanged { pasText ->
            viewModelLazy.isNickNameValid = pasText
        }
        viewModelLazy.isSubmitValid.observe(viewLifecycleOwner, Observer { isValid ->
            validateChoiceOne()
            binding?.askQuesSubmit?.isEnabled = isValid
        })
    }

    /**
     * Same two states for the nickname header, storing the built string in nickNameText.
     */
    private fun nickNameTextColorChange(nickNameColor: Boolean) {
        if (nickNameColor) {
            binding?.askNickNameHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontBlack
                )
            )
            val nickNameGoodVolume = resources.getString(R.string.nickname)
            val qualityTextLength = nickNameGoodVolume.length
            nickNameText = SpannableString(resources.getString(R.string.nickname))
            nickNameText.setSpan(
                foregroundRedColor,
                qualityTextLength - 1,
                qualityTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.askNickNameHeader?.text = nickNameText
        } else {
            binding?.askNickNameHeader?.text = resources.getString(R.string.nickname)

            binding?.askNickNameHeader?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRed
                )
            )
        }
    }
}
