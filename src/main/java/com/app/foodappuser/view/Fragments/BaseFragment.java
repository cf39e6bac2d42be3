/*
 * Empty Fragment subclass that adds no behaviour beyond androidx Fragment.
 */
package com.app.foodappuser.view.Fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
