/*
 * Collects card holder name, card number, expiry and CVV, formats the number and expiry fields as
 * the user types, and turns a complete entry into a Stripe card token that AddCardsViewModel sends
 * on. The activity is its own TextWatcher for the number and expiry fields. afterTextChanged tells
 * the two fields apart, rewrites their text and keeps isExpiryDateValid, which the save button
 * reads. Saving checks the fields in order and tokenizes on an IO thread. It then calls addCard on
 * the main thread, which finishes with RESULT_OK on success.
 */
package com.app.foodappuser.view.activities

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.app.foodappuser.R
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.foodappuser.Utilities.CardType
import com.app.foodappuser.Utilities.PaymentUtils
import com.app.foodappuser.ViewModel.AddCardsViewModel
import com.facebook.internal.Utility
import com.stripe.android.Stripe
import com.stripe.android.model.Card

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_card.*

import java.util.Calendar
import java.util.regex.Pattern

class AddCardActivity : BaseActivity(), TextWatcher {

    /**
     * Set once in onCreate; addCard does nothing while it is null.
     */
    private var addCardsViewModel: AddCardsViewModel? = null
    /**
     * Written only by afterTextChanged for the expiry field and reset to false on each expiry
     * edit. It is true only once a full MMYY has been entered that is not earlier than the current
     * month.
     */
    private var isExpiryDateValid = false
    /**
     * Rejects a whole inserted chunk if any character in it is a UTF-16 surrogate, as characters
     * outside the Basic Multilingual Plane are, most emoji among them. Returning an empty string
     * drops the input; returning null keeps it as typed.
     */
    var EMOJI_FILTER: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt()) {
                return@InputFilter ""
            }
        }
        null
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Finds the edited field by comparing the hash code of that field's current text with the
     * changed Editable. A change in any other field matches neither branch and is ignored.
     */
    override fun afterTextChanged(s1: Editable) {
        if (edt_txt_card_expiry_date.text.hashCode() ==
                s1.hashCode()
        ) {
            // Works on the digits without the separator, so "12/2" becomes "122", with mm "12" and
            // yy "2".
            var s = s1.toString().replace(PaymentUtils.SLASH_SEPERATOR, "")
            var mm = s
            var yy = ""
            isExpiryDateValid = false
            // handle month
            if (s.length >= 2) {
                mm = s.substring(0, 2)
                if (s.length > 2) {
                    yy = s.substring(2)
                }
                // The month check runs only once two characters exist. A month of 00 or 13 shows a
                // toast and returns before the field is rewritten.
                val month = mm.toInt()
                if (month <= 0 || month >= 13) {
                    Utils.showToast(resources.getString(R.string.invalid_month), this)
                    isExpiryDateValid = false
                    return
                } else {
                    isExpiryDateValid = false
                }
                if (s.length >= 4) {
                    val year = yy.toInt()
                    val cal = Calendar.getInstance()
                    val nowYear = cal[Calendar.YEAR]
                    val nowMonth = cal[Calendar.MONTH] + 1
                    // Places the two-digit year in the clock's millennium: with a clock year of
                    // 2025 and yy "27", 2025 / 1000 * 1000 = 2000, giving 2027.
                    val cYear = nowYear / 1000 * 1000 + year
                    if (cYear < nowYear) {
                        Utils.showToast(resources.getString(R.string.card_expired), this)
                        isExpiryDateValid = false
                        return
                    } else if (cYear == nowYear && month < nowMonth) {
                        Utils.showToast(resources.getString(R.string.card_expired), this)
                        isExpiryDateValid = false
                        return
                    } else {
                        isExpiryDateValid = true
                    }
                }
            }

            val initialLength = edt_txt_card_expiry_date.text!!.length
            val currentCursor = edt_txt_card_expiry_date.selectionEnd
            val finalString = PaymentUtils.handleExpiration(mm, yy)
            // Detaching the watcher stops setText from calling afterTextChanged again for the same
            // edit, which would recurse. The watcher is reattached straight after.
            edt_txt_card_expiry_date.removeTextChangedListener(this)
            edt_txt_card_expiry_date.setText(finalString)
            /* set new Cursor position */edt_txt_card_expiry_date.setSelection(
                    finalString.length)
            edt_txt_card_expiry_date.addTextChangedListener(this as TextWatcher)
            // If the rewrite did not lengthen the text and the cursor sat before its end, the
            // cursor returns to where the user was editing instead of staying at the end.
            if (finalString.length <= initialLength && currentCursor < finalString.length
            ) {
                edt_txt_card_expiry_date.setSelection(currentCursor)
            }
            // Five characters is the full MM/YY form, so focus moves on to the CVV.
            if (isExpiryDateValid && finalString.length == 5) {
                edt_txt_card_cvv.requestFocus()
            }
            return
        }
        if (edt_txt_card_number.text.hashCode() ==
                s1.hashCode()
        ) {
            val currentCursor = edt_txt_card_number.selectionEnd
            // handle card number on change
            val intialLength = edt_txt_card_number.text!!.length
            val initialString = s1.toString()
            // Spacing is reapplied to the whole string. The spaces are then stripped again to get
            // the raw digits used for type and length checks.
            val finalString = PaymentUtils.handleCardNumber(initialString, " ")
            val changeLength = finalString.length
            edt_txt_card_number.removeTextChangedListener(this)
            edt_txt_card_number.setText(finalString)
            val cardNumber = finalString.replace(" ", "")
            val cardMaxLength: Int
            val cardType = PaymentUtils.selectCardType(cardNumber)
            // The cursor is never placed past the format length for the detected card type, and
            // AMEX uses its own format.
            cardMaxLength = if (cardType == CardType.AMEX_CARD) {
                PaymentUtils.CARD_NUMBER_FORMAT_AMEX.length
            } else {
                PaymentUtils.CARD_NUMBER_FORMAT.length
            }
            if (finalString.length <= cardMaxLength) {
                edt_txt_card_number.setSelection(finalString.length)
            } else {
                edt_txt_card_number.setSelection(cardMaxLength)
            }
            edt_txt_card_number.addTextChangedListener(this as TextWatcher)
            if (changeLength <= intialLength && currentCursor < changeLength
            ) {
                edt_txt_card_number.setSelection(currentCursor)
            }
            // Once the digit count reaches the length expected for the detected type, the CVV
            // limit is set and focus moves to the expiry field. A 15-digit number allows 4 CVV
            // digits and a 16-digit number allows 3; other lengths leave the CVV filter unchanged.
            if (cardNumber.length == PaymentUtils.selectCardLength(cardType)) {
                if (cardNumber.length == 15) {
                    edt_txt_card_cvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                } else if (cardNumber.length == 16) {
                    edt_txt_card_cvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                }
                edt_txt_card_expiry_date.requestFocus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)

        addCardsViewModel = ViewModelProviders.of(this).get(AddCardsViewModel::class.java)

        setListeners()
        textListener()
    }

    private fun textListener() {
        edt_txt_card_expiry_date.addTextChangedListener(this as TextWatcher)
        edt_txt_card_number.addTextChangedListener(this as TextWatcher)
    }

    private fun setListeners() {
        edt_txt_card_holder_name.filters = arrayOf(EMOJI_FILTER)
        button_save.setOnClickListener {

            // The checks stop at the first failure with one toast, in this order: name, number
            // present, expiry present, expiry valid, CVV present. Both buttons are disabled before
            // tokenizing, and only the error handler in createCardToken or the observer in addCard
            // enables them again.
            if (validateCardHolderName()) {
                val cardNumber = edt_txt_card_number.text.toString()

                if (cardNumber.trim().isNotEmpty()) {
                    val expiryDate = edt_txt_card_expiry_date.text.toString()

                    if (expiryDate.trim().isNotEmpty()) {
                        if (isExpiryDateValid) {
                            val cvv = edt_txt_card_cvv.text.toString()
                            if (cvv.trim().isNotEmpty()) {
                                button_save.isEnabled = false
                                img_back.isEnabled = false
                                createCardToken(
                                    edt_txt_card_number.text.toString().trim(),
                                    edt_txt_card_expiry_date.text.toString().trim(),
                                    edt_txt_card_cvv.text.toString().trim()
                                )
                            } else {
                                Utils.showToast(resources.getString(R.string.enter_cvv), this)
                            }
                        } else {
                            Utils.showToast(
                                resources.getString(R.string.invalid_expiry_date), this
                            )
                        }
                    } else {
                        Utils.showToast(
                            resources.getString(R.string.enter_expiry_date), this
                        )
                    }
                } else {
                    Utils.showToast(resources.getString(R.string.enter_card_number), this)
                }
            }
        }

        img_back.setOnClickListener { onBackPressed() }
    }

    /**
     * Expects the expiry as "MM/YY"; month and year come from either side of the slash, so the
     * year reaches Card.Builder as its two-digit value.
     */
    private fun createCardToken(cardNumber: String, expiryDate: String, cvv: String) {
        val stripe = Stripe(this, getString(R.string.STRIPE_KEY))
        val month = expiryDate.split("/")[0]
        val year = expiryDate.split("/")[1]
        // The synchronous token call runs on the IO scheduler, while the spinner and results are
        // handled on the main thread. On success token.id goes to addCard, and the spinner stays
        // up until the backend replies.
        val obsToken = Observable.fromCallable {
            val card =
                Card.Builder(cardNumber, month.toInt(), year.toInt(), cvv)
                    .build()
            return@fromCallable stripe.createCardTokenSynchronous(card)
        }

        obsToken.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress_bar.visibility = View.VISIBLE }.subscribe(
                { token ->
                    Utility.logd("AddCardSuccessMsg", token.id)
                    addCard(token.id)
                },
                { error ->
                    button_save.isEnabled = true
                    img_back.isEnabled = true
                    progress_bar.visibility = View.GONE
                    Utility.logd("AddCardErrorMsg", error.message.toString() + "")
                    Utils.showToast(error.message, this)
                })
    }

    private fun addCard(cardId: String) {
        // The observer resets the UI for either outcome. A true error flag shows the server
        // message and keeps the screen open; otherwise RESULT_OK goes back to the caller and the
        // activity closes.
        addCardsViewModel?.addCard(cardId)?.observe(this, Observer { response ->
            button_save.isEnabled = true
            img_back.isEnabled = true
            progress_bar.visibility = View.GONE
            if (response.error!!) {
                Utils.showToast(response.errorMessage, this)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * validate Card Holder Name
     */
    fun validateCardHolderName(): Boolean {
        // Missing or blank text gets one toast, and text failing isValidCardName gets another. The
        // name is trimmed before the pattern check.
        return if (edt_txt_card_holder_name != null && edt_txt_card_holder_name.text != null && edt_txt_card_holder_name.text.toString().isNotBlank()) {
            val cardHolderName = edt_txt_card_holder_name.text.toString().trim()

            if (isValidCardName(cardHolderName)) {
                true
            } else {
                Utils.showToast(
                    resources.getString(R.string.enter_valid_card_holder_name),
                    this
                )
                false
            }


        } else {
            Utils.showToast(resources.getString(R.string.enter_card_holder_name), this)
            false
        }
    }

    fun isValidCardName(text: String): Boolean {
        // Accepts only ASCII letters and spaces, so names with hyphens, apostrophes or accented
        // letters are rejected.
        return !text.isBlank() && Pattern.matches("[a-zA-Z ]+", text)
    }
}
