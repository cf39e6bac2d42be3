package com.app.zigjek.view.fragment.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.app.zigjek.model.apiresponsemodel.addonresponse.Data

/**
 * The add-ons from index on as radio buttons, one of them can be chosen.
 */
class RadioFragment(var data: List<Data>, var index: Int) : Fragment() {

    // The system re-creates a shown fragment with this, after a rotation say; the screen then adds
    // one with the add-ons again.
    constructor() : this(emptyList(), 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(requireContext())
        for (addOn in data.subList(index, data.size)) {
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.text = addOn.name + "  " + addOn.price
            group.addView(button)
        }
        return group
    }
}
