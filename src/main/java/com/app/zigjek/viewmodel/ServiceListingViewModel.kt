/*
 * Backs the service listing screen: fetches service groups through ServiceListingRepository and
 * keeps the cart in shared preferences through SharedHelper. Each cart method reads the stored
 * MyCartModel, edits it and assigns it back, so CheckoutViewModel sees the same cart by reading
 * that store. Entries added here also carry a currency type and a limit, and the checkout totals
 * read the currency type of each item.
 */
package com.app.zigjek.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.addremovecartmodel.CartItem
import com.app.zigjek.model.addremovecartmodel.MyCartModel
import com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel.ServiceListingResponseModel
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.repository.ServiceListingRepository
import com.google.gson.Gson

class ServiceListingViewModel(application: Application) : AndroidViewModel(application) {

    private val serviceListingRepository = ServiceListingRepository()
    private var location: Location? = null

    fun getGroups(inputForAPI : InputForAPI?) : LiveData<ServiceListingResponseModel> {
        return serviceListingRepository.getServices(inputForAPI)
    }


    // Decrements the matching item's count, dropping it from the cart once it reaches zero
    fun removeItem(id: Int, position: Int) {
        // The model read here is edited through the iterator below and assigned back afterwards.
        val myCartDetails = SharedHelper(getApplication()).myCartDetails
        if (myCartDetails.cartItems != null) {
            myCartDetails.cartItems?.let {
                val iterator: MutableIterator<CartItem> = myCartDetails.cartItems!!.iterator()
                while (iterator.hasNext()){
                    val value = iterator.next()
                    // Each entry with this id loses one. At count 1 the entry is removed through
                    // the iterator, so the loop keeps running over the shortened list.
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
     * If an entry with this id exists, its count goes up by one, for example from 2 to 3.
     * Otherwise a new entry with count 1 and the given price, name, limit and currency is
     * appended. With no stored cart, a new MyCartModel with SharedHelper's category and
     * subcategory ids is built around that single entry.
     */
    fun addItem(id: Int, position: Int, price:Double, serviceName:String?, limit:Int, currencyType:String) {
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
                cartItem.currencyType = currencyType
                cartItem.limit = limit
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
                cartItem.currencyType = currencyType
                cartItem.limit = limit
                cartItem.serviceName = serviceName
                list.add(cartItem)
                myCartDetails?.cartItems = list
                SharedHelper(getApplication()).myCartDetails = myCartDetails
                Utils.log("ServiceListing", "new One: ${Gson().toJson(myCartDetails)}")
            }
    }

    /**
     * Returns true only when a stored cart has at least one entry, and false when no cart is
     * stored. A stored cart needs a non-null cartItems for the !! to pass.
     */
    fun getButtonStatus(): Boolean {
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
     * Replaces any stored cart with a new one that holds only this service at count 1, tagged with
     * the current category and subcategory ids.
     */
    fun removeAndAddItem(
        id: Int,
        position: Int,
        price: Double,
        serviceName: String,
        limit: Int,
        currencyType: String
    ) {
        val myCartDetails = MyCartModel()
        myCartDetails?.categoryId = SharedHelper(getApplication()).categoryId
        myCartDetails?.subCategoryId = SharedHelper(getApplication()).subCategoryId
        // A new MyCartModel's default list must be non-null for it!! to pass. That list is cleared
        // and then replaced by a new one-item list.
        myCartDetails?.cartItems.let {
            it!!.clear()
            val list = ArrayList<CartItem>()
            val cartItem = CartItem()
            cartItem.count = 1
            cartItem.id = id
            cartItem.amount = price
            cartItem.currencyType = currencyType
            cartItem.limit = limit
            cartItem.serviceName = serviceName
            list.add(cartItem)
            myCartDetails?.cartItems = list
            SharedHelper(getApplication()).myCartDetails = myCartDetails
            Utils.log("ServiceListing", "new One: ${Gson().toJson(myCartDetails)}")
        }
    }
}
