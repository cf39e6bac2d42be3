/*
 * Shows the user's saved payment cards from PaymentCardsViewModel and lets them pick, delete or
 * add one. onCreate reads the caller's current card id and calls getCardsList, which observes the
 * cards LiveData and builds a CardsAdapter. The adapter's CardInterface callbacks either return
 * the chosen card to the caller or route to deleteCard. After a delete, or a successful
 * AddCardActivity result, getCardsList runs again to rebuild the list. cardId is shared by
 * deleteCard and onBackPressed to decide whether leaving reports a cancelled result.
 */
package com.app.foodappuser.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsDetailsList
import com.app.foodappuser.R
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.Utilities.InterFaces.CardInterface
import com.app.foodappuser.ViewModel.PaymentCardsViewModel
import com.app.foodappuser.view.Adapters.CardsAdapter

class PaymentCardsListActivity : BaseActivity() {

    /**
     * Id of the card the caller had selected; cleared to an empty string when that card is deleted
     * here.
     */
    private var cardId: String? = ""
    var paymentCardsViewModel: PaymentCardsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_cards_list)

        paymentCardsViewModel = ViewModelProviders.of(this).get(PaymentCardsViewModel::class.java)

        cardId = intent.getStringExtra(ConstantKeys.CARD_ID)
        getCardsList()

        findViewById<AppCompatButton>(R.id.add_card).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val intent = Intent(this@PaymentCardsListActivity, AddCardActivity::class.java)
                // Request code 100 must match the check in onActivityResult, or a newly added card
                // will not trigger a reload.
                startActivityForResult(intent, 100)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == RESULT_OK) {
            getCardsList()
        }
    }

    private fun createStripeAccount() {
    }

    private fun getCardsList() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        // The progress bar shown above stays visible until this observer receives a result,
        // whether success or error.
        paymentCardsViewModel?.cards?.observe(this@PaymentCardsListActivity) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

            if (it.error) {
                Utils.showToast(it.errorMessage, this@PaymentCardsListActivity)
            } else {
                val cardsAdapter = CardsAdapter(this@PaymentCardsListActivity, it.myCardsDetailList)
                findViewById<RecyclerView>(R.id.recycler_card).adapter = cardsAdapter
                cardsAdapter.setOnClickListener(object : CardInterface {
                    override fun selectCard(position: Int) {
                        val intent = Intent()
                        // The caller receives the card id as TOKEN and a readable label as
                        // CARD_NAME; a null id becomes the text "null" through toString.
                        intent.putExtra(ConstantKeys.TOKEN, it.myCardsDetailList?.get(position)?.id.toString())
                        intent.putExtra(ConstantKeys.CARD_NAME, buildCardString(it.myCardsDetailList?.get(position)!!))

                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun deleteCard(position: Int) {
                        deleteCard(it.myCardsDetailList?.get(position)?.id.toString())
                    }
                })
            }
        }
    }

    fun buildCardString(data: GetMyCardsDetailsList): String {
        // Passes brand, the ending-in text and last4 with the single spaces between them, so a
        // Visa card ending 4242 yields brand, text and 4242 in that order.
        return Utils.getCombinedStrings(data.brand.toString(), " ", getString(R.string.ending_in_card), " ", data.last4)
    }

    fun deleteCard(id: String){
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        paymentCardsViewModel?.deleteCard(id)?.observe(this@PaymentCardsListActivity) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

            if (it.error) {
                Utils.showToast(it.errorMessage, this@PaymentCardsListActivity)
            } else {
                // Case-sensitive match; only deleting the caller's selected card clears cardId.
                if (cardId.equals(id, false)) {
                    cardId = ""
                }
                getCardsList()
            }
        }
    }

    override fun onBackPressed() {
        Utils.log("onBack", "cardId: " + cardId)
        // Kotlin's nullable equals is false for null against "", so a missing CARD_ID extra skips
        // this branch; only an empty id, including one cleared after deletion, sets
        // RESULT_CANCELED.
        if (cardId.equals("", false)) {
            setResult(RESULT_CANCELED)
        }
        super.onBackPressed()
    }
}
