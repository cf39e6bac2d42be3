package com.app.zigjek.view.fragment.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.app.zigjek.model.apiresponsemodel.addonresponse.Data

/**
 * The add-ons from index on as check boxes, any number of them can be chosen.
 */
class CheckBoxFragment(var data: List<Data>, var index: Int) : Fragment() {

    // The system re-creates a shown fragment with this, after a rotation say; the screen then adds
    // one with the add-ons again.
    constructor() : this(emptyList(), 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        for (addOn in data.subList(index, data.size)) {
            val box = CheckBox(requireContext())
            box.text = addOn.name + "  " + addOn.price
            list.addView(box)
        }
        return list
    }
}
