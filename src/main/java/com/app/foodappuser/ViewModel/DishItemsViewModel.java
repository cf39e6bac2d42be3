/*
 * Forwards an add-to-cart request to a DishItemsRepository and joins two path strings into one
 * image path.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.DishItemsResponseModel;
import com.app.foodappuser.Repository.DishItemsRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class DishItemsViewModel extends AndroidViewModel  {
    DishItemsRepository dishItemsRepository = new DishItemsRepository();
    Context context;
    public DishItemsViewModel(Application application) {
        super(application);
    }

    public LiveData<DishItemsResponseModel> addDishToCard(InputForAPI inputForAPI)
    {
       return dishItemsRepository.addDishToCard(inputForAPI);
    }

    /**
     * Plain concatenation with no separator added: "img/" + "cat.png" gives "img/cat.png", but
     * "img" + "cat.png" gives "imgcat.png". A null argument appears as the text "null".
     */
    public String getConcatenatedString(String productImagePath, String catImageUrlPath)
    {
        return productImagePath+catImageUrlPath;
    }


}
