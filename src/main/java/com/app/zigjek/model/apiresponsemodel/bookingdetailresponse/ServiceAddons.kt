package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

/**
 * An add-on of a booking (not shown on the service booking screen).
 */
class ServiceAddons
