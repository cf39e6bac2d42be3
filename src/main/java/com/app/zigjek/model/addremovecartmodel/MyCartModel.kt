/*
 * Groups cart items with category ids; cartItems defaults to an empty list.
 */
package com.app.zigjek.model.addremovecartmodel

data class MyCartModel(
    var cartItems: ArrayList<CartItem>? = arrayListOf(),
    var categoryId: Int?=0,
    var subCategoryId: Int?=0
)
