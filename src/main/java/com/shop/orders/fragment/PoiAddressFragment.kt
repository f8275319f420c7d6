package com.shop.orders.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alritia.xyc.R

/**
 * The nearby-addresses tab of AddAddressActivity.
 */
class PoiAddressFragment : ListFragment() {
    fun newInstance(position: Int): PoiAddressFragment {
        val args = Bundle()
        val fragment = PoiAddressFragment()
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address, container, false)
    }
}
