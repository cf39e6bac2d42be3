/*
 * A spinner adapter over Group items. ArrayAdapter creates or reuses the row views, and this
 * adapter then overwrites their text with each group's name, both in the closed spinner and in its
 * drop-down list.
 */
package com.app.zigjek.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.Group;

import java.util.List;

/**
 * The service groups of a landing page in a spinner, each shown by its name.
 */
public class SpinAdapter extends ArrayAdapter<Group> {

    public SpinAdapter(Context context, int resource, List<Group> groups) {
        super(context, resource, groups);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The resource passed to the constructor must have a TextView as its root, or the cast fails;
     * the label comes from getName, not Group.toString.
     */
    private View named(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
