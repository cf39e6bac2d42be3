/*
 * Builds a JSON wrapper holding one customization entry for the item at the chosen index, logs it,
 * and parses it with Gson into a CustomizationModel. It then logs the name of each entry in
 * customList. No state changes apart from logging.
 */
package com.app.foodappuser.ViewModel;

import android.content.Context;
import android.os.Build;

import com.app.foodappuser.Model.Custom.Custom;
import com.app.foodappuser.Model.Custom.CustomizationModel;
import com.app.foodappuser.Model.Response.ListDishesResponse.CustomizableDishItem;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomizableViewModel {

    List<Custom> customList = new ArrayList<>();
    Context context;

    public CustomizableViewModel(Context context) {
        this.context = context;
    }

    public void selectSingleCustomization(int index, List<CustomizableDishItem> customizableDishItemList) {
        Gson gson = new Gson();
        JSONObject messageObject = new JSONObject();
        // Only the item whose position equals index supplies the id and name. An index outside the
        // list leaves messageObject empty, so the array holds a single {}.
        for (int j = 0; j < customizableDishItemList.size(); j++) {
            if (index == j) {
                try {
                    messageObject.put("customizableId", customizableDishItemList.get(j).getElementId());
                    messageObject.put("customizableName", customizableDishItemList.get(j).getElementName());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject wrapperObject = new JSONObject();
        try {
            // Below API level 19 the wrapper gets no "customizations" key and stays as {}.
            if (Build.VERSION.SDK_INT >= 19) {

                JSONArray customizationArray = new JSONArray();
                customizationArray.put(messageObject);
                wrapperObject.put("customizations", customizationArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utils.log("print", wrapperObject.toString());
        CustomizationModel customizationModel = gson.fromJson(wrapperObject.toString(), CustomizationModel.class);
        for (int i = 0; i < customList.size(); i++) {
            Utils.log("print", customList.get(i).getName());
        }
    }
}
