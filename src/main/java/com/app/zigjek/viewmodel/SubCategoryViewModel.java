/*
 * Lists the subcategories of a category. getSubCategory forwards the caller's InputForAPI to
 * SubcategoryRepository and returns its LiveData of SubCategoryResponseModel.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel.SubCategoryResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.SubcategoryRepository;

/**
 * Subcategories of a category.
 */
public class SubCategoryViewModel extends AndroidViewModel {
    /**
     * Created at field initialisation with no Application and used for every request this view
     * model makes.
     */
    private final SubcategoryRepository repository = new SubcategoryRepository();

    public SubCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<SubCategoryResponseModel> getSubCategory(InputForAPI inputForAPI) {
        return repository.getSubCategory(inputForAPI);
    }
}
