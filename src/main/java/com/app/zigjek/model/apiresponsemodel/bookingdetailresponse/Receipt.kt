package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

/**
 * A receipt line of a booking (not shown on the service booking screen).
 */
class Receipt
