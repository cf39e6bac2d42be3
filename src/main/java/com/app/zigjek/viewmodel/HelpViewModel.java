/*
 * Serves the help section. getHelpLists returns the list of help pages and getHelpDetail returns
 * one page's content. Both forward the caller's InputForAPI to one shared HelpRepository built
 * with the Application.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.HelpDetailModel;
import com.app.zigjek.model.apiresponsemodel.HelpModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.HelpRepository;

/**
 * Help: the list of help pages and one page's content.
 */
public class HelpViewModel extends AndroidViewModel {
    private final HelpRepository repository;

    public HelpViewModel(@NonNull Application application) {
        super(application);
        repository = new HelpRepository(application);
    }

    /**
     * Delegates to the repository's getHelpData; the name differs, but the call is a plain
     * pass-through.
     */
    public LiveData<HelpModel> getHelpLists(InputForAPI inputForAPI) {
        return repository.getHelpData(inputForAPI);
    }

    public LiveData<HelpDetailModel> getHelpDetail(InputForAPI inputForAPI) {
        return repository.getHelpDetail(inputForAPI);
    }
}
