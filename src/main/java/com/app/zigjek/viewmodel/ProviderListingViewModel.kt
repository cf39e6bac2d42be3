/*
 * Passes provider list and provider detail requests to ProviderListingRepository and returns its
 * LiveData for the screen to observe. The repository is given the application context. The public
 * location holder is never written by this class; its owner posts to it and reads it.
 */
package com.app.zigjek.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.zigjek.model.apiresponsemodel.providerdetail.ProviderDetailResponseModel
import com.app.zigjek.model.apiresponsemodel.providerlistresponse.ProviderListResponseModel
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.repository.ProviderListingRepository

class ProviderListingViewModel(application: Application) : AndroidViewModel(application) {
    var location = MutableLiveData<Location>()
    private val providerListingRepository = ProviderListingRepository(application.applicationContext)

    fun getProviderList(inputForAPI : InputForAPI?) : LiveData<ProviderListResponseModel> {
        return providerListingRepository.getProviderList(inputForAPI)
    }

    fun getProviderDetails(inputForAPI : InputForAPI?) : LiveData<ProviderDetailResponseModel> {
        return providerListingRepository.getProviderDetail(inputForAPI)
    }
}
