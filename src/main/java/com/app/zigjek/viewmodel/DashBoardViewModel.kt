/*
 * Holds the dashboard's observable location state and passes home, address and
 * coordinate-to-address requests to DashBoardRepository, which is built from the application
 * context. Each request method passes the caller's InputForAPI through unchanged and returns the
 * repository's LiveData.
 */
package com.app.zigjek.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.foodappuser.Model.Response.ChooseLocationResponseModel
import com.app.foodappuser.Model.Response.CurrentAddress.CurrentAddressResponse
import com.app.foodappuser.Model.Response.GeneralResponseModel
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.HomeResponse
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.repository.DashBoardRepository

class DashBoardViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Nothing in this class posts to these two holders; whoever owns the view model sets them and
     * observes them.
     */
    var location = MutableLiveData<Location>()
    var locationFailed = MutableLiveData<Boolean>()
    private val dashBoardRepository = DashBoardRepository(application.applicationContext)

    fun getHomeData(inputForAPI : InputForAPI?) : LiveData<HomeResponse>{
        return dashBoardRepository.getHomeData(inputForAPI)
    }
    fun getAddress(inputForAPI : InputForAPI?) : LiveData<CurrentAddressResponse>{
        return dashBoardRepository.getAddress(inputForAPI)
    }
    fun setAddress(inputForAPI : InputForAPI?) : LiveData<GeneralResponseModel>{
        return dashBoardRepository.setAddress(inputForAPI)
    }
    fun getAddressFromLatLng(inputForAPI : InputForAPI?) : LiveData<ChooseLocationResponseModel>{
        return dashBoardRepository.getAddressFromLatLng(inputForAPI)
    }
}
