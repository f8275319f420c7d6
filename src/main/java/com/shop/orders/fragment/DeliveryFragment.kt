package com.shop.orders.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alritia.xyc.R

/**
 * The home page of MainActivity's pager.
 */
class DeliveryFragment : ListFragment() {
    fun newInstance(position: Int): DeliveryFragment {
        val args = Bundle()
        val fragment = DeliveryFragment()
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery, container, false)
    }
}
