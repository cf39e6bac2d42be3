/*
 * Keeps the checkout screen's cart in shared preferences and passes booking requests to
 * CheckoutRepository. Each cart method reads the stored MyCartModel through a new SharedHelper,
 * edits it and assigns it back, so calls see each other's edits only through that store. The three
 * total methods build strings from the stored items: each item's count times its amount, with a
 * percentage either added on top or returned alone. Time slots, service creation and tax config
 * pass the caller's InputForAPI straight to the repository and return its LiveData for the screen
 * to observe.
 */
package com.app.zigjek.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.foodappuser.Model.Response.GeneralResponseModel
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.addremovecartmodel.CartItem
import com.app.zigjek.model.addremovecartmodel.MyCartModel
import com.app.zigjek.model.apiresponsemodel.TaxConfigResponseModel
import com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel.BookingTimeSlotsResponseModel
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.repository.CheckoutRepository
import com.google.gson.Gson

class CheckoutViewModel(application: Application) : AndroidViewModel(application) {

    private var location: Location? = null
    private val checkoutRepository = CheckoutRepository()

    fun getTimeSlots(inputForAPI: InputForAPI?): LiveData<BookingTimeSlotsResponseModel> {
        return checkoutRepository.getTimeSlots(inputForAPI)
    }

    fun createService(inputForAPI: InputForAPI?): LiveData<GeneralResponseModel> {
        return checkoutRepository.createService(inputForAPI)
    }

    // Decrements the matching item's count, dropping it from the cart once it reaches zero
    fun removeItem(id: Int, position: Int) {
        // The model read here is edited through the iterator below and then assigned back through
        // SharedHelper at the end of the method.
        val myCartDetails = SharedHelper(getApplication()).myCartDetails
        if (myCartDetails.cartItems != null) {
            myCartDetails.cartItems?.let {
                val iterator: MutableIterator<CartItem> = myCartDetails.cartItems!!.iterator()
                while (iterator.hasNext()){
                    val value = iterator.next()
                    // Every entry with this id is handled, so duplicates each lose one. Removing
                    // through the iterator rather than the list keeps the loop valid as the list
                    // shrinks.
                    if (value?.id != null && value.id == id) {
                        if (value.count == 1) {
                            iterator.remove()
                        } else {
                            value.count = value.count.minus(1)
                        }
                    }
                }
            }


        }
        SharedHelper(getApplication()).myCartDetails = myCartDetails
        Utils.log("ServiceListing", "removed: ${Gson().toJson(SharedHelper(getApplication()).myCartDetails)}")
    }

    /**
     * Raises the count of every stored entry whose id matches. Only when none matches is a new
     * entry with count 1, the given price and the given name appended. With no stored cart, a new
     * MyCartModel holding just that entry is built and tagged with the category and subcategory
     * ids from SharedHelper.
     */
    fun addItem(id: Int, position: Int, price:Double, serviceName:String?) {
        Utils.log("ServiceListing", "id: $id")
        var myCartDetails = SharedHelper(getApplication()).myCartDetails
        myCartDetails?.let {
            var itemAvailable = false

            myCartDetails.cartItems?.let {
                for (i in it) {
                    if (i.id != null && i.id == id) {
                        i.count = i.count.plus(1)
                        itemAvailable = true
                    }
                }
            }
            if (!itemAvailable) {
                val cartItem = CartItem()
                cartItem.count = 1
                cartItem.id = id
                cartItem.amount = price
                cartItem.serviceName = serviceName
                myCartDetails?.cartItems?.add(cartItem)
            }

            SharedHelper(getApplication()).myCartDetails = myCartDetails
            Utils.log("ServiceListing", "incremented: ${Gson().toJson(myCartDetails)}")
        }
            ?: run {
                myCartDetails = MyCartModel()
                myCartDetails?.categoryId = SharedHelper(getApplication()).categoryId
                myCartDetails?.subCategoryId = SharedHelper(getApplication()).subCategoryId
                val list = ArrayList<CartItem>()
                val cartItem = CartItem()
                cartItem.count = 1
                cartItem.id = id
                cartItem.amount = price
                cartItem.serviceName = serviceName
                list.add(cartItem)
                myCartDetails?.cartItems = list
                SharedHelper(getApplication()).myCartDetails = myCartDetails
                Utils.log("ServiceListing", "new One: ${Gson().toJson(myCartDetails)}")
            }
    }

    /**
     * Returns true only when a stored cart has at least one entry, and false when no cart is
     * stored. A stored cart must have a non-null cartItems, or the !! throws.
     */
    fun getStatus(): Boolean {
        val myCartDetails = SharedHelper(getApplication()).myCartDetails
        myCartDetails?.let {
            if (myCartDetails?.cartItems!!.size > 0) {
                return true
            }
            else {
                return false
            }
        }?: run{
            return false
        }
    }

    /**
     * Adds percentage% to the cart subtotal and puts the last item's currency in front. Example:
     * items 2 × 50.0 and 1 × 30.0 at 18 give sum 130.0 and 18 × 130.0 / 100 = 23.4, so the result
     * is the symbol followed by "153.4". An empty or null list gives "0.0". Every item needs
     * currencyType and amount set, or !! throws.
     */
    fun getTotalSumOfCart(percentage:Int):String{
        var sum = 0.0
        var currencySymbol = ""
        SharedHelper(getApplication()).myCartDetails.cartItems?.let {
            for(i in it){
                currencySymbol = i.currencyType!!
                sum = sum.plus(i.count.toDouble().times(i.amount!!))

            }
        }
        return currencySymbol.plus(sum+(percentage*sum)/100).toString()
    }

    /**
     * Gives the same total as getTotalSumOfCart without the currency prefix, so 130.0 at 18
     * percent returns "153.4".
     */
    fun getTotalSum(percentage:Int):String{
        var sum = 0.0
        SharedHelper(getApplication()).myCartDetails.cartItems?.let {
            for(i in it){

                sum = sum.plus(i.count.toDouble().times(i.amount!!))

            }
        }
        return (sum+(percentage*sum)/100).toString()
    }

    /**
     * Empties the item list but keeps the stored model and its category ids, then stores the model
     * again.
     */
    fun removeServiceCartItems(){
        val myCartDetails = SharedHelper(getApplication()).myCartDetails
        if (myCartDetails != null){
            myCartDetails?.cartItems?.clear()
        }
        SharedHelper(getApplication()).myCartDetails = myCartDetails
    }

    fun getTaxConfig(inputForAPI: InputForAPI): MutableLiveData<TaxConfigResponseModel> {
        return checkoutRepository.taxConfig(inputForAPI)
    }

    /**
     * Returns only the percentage part of the subtotal, with the last item's currency in front.
     * For example, 130.0 at 18 percent gives the symbol followed by "23.4".
     */
    fun calculateGst(percentage: Int): CharSequence {
        var sum = 0.0
        var currencySymbol = ""
        SharedHelper(getApplication()).myCartDetails.cartItems?.let {
            for(i in it){
                currencySymbol = i.currencyType!!
                sum = sum.plus(i.count.toDouble().times(i.amount!!))

            }
        }
        return currencySymbol.plus((sum*percentage)/100).toString()
    }
}
