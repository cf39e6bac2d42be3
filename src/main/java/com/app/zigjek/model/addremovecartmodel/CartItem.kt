/*
 * Mutable cart entry; every field has a default, so CartItem() builds an empty item.
 */
package com.app.zigjek.model.addremovecartmodel

data class CartItem(
    var amount: Double?=0.0,
    var count: Int=0,
    var id: Int?=0,
    var limit: Int?=0,
    var serviceName: String?="",
    var currencyType: String?= ""
    )
