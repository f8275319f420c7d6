/*
 * Collects one sender address, or one or more receiver addresses, on a form whose address nodes
 * are the children of layout_add_address; the first node's fields are reached through the
 * activity's own views, and later receiver nodes are inflated. Each node's views carry the node's
 * 1-based position as their tag, and the node view carries its CommonAddressListInfoDataChild. So
 * selectedViewIndex, moved by focus, clicks and refreshAddressList, decides which node a search,
 * contact or geocode result fills. Once an address is chosen, measureRouteDistance gets the ride
 * distance from the stored sender, and sortAddressList runs chained ride searches between
 * receivers that set isDrop and show each node's error note. Done validates every node, then posts
 * the result on RxBus or opens PreOrderActivity.
 */
package com.alritia.xyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.route.RideRouteResult
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.parcelable.AddressInfo
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.sollevia.retrofitutilskt.parcelable.FragmentPagerInfo
import com.sollevia.retrofitutilskt.parcelable.ReceiverAddressListInfo
import com.alritia.xyc.adapter.FragmentInfoPagerAdapter
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.shop.orders.fragment.AddressFragment
import com.shop.orders.fragment.PoiAddressFragment
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.utils.RouteSearchHelper
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.utils.formatPhoneNumber
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressActivity : BaseActivity() {

    // The address the form is built around: the sender restored from mSendAddressInfoStr, the
    // receiver passed in the intent, or the latest search, contact or geocode result. On a
    // single-node submit it receives the typed fields, and a fresh object is made when it is still
    // null.
    private var selectedAddress: CommonAddressListInfoDataChild? = null

    // Lazy self-reference used wherever a Context or the activity is needed, including the
    // persistent-value delegates below.
    val instance: AddAddressActivity by lazy {
        this
    }

    // Form mode from the "type" extra, 1 for sender and 2 for receiver; any other value skips both
    // onCreate branches, leaving no toolbar title, and makes Done do nothing after validation.
    private var type = 0
    // Request codes that let onActivityResult tell a SearchAddressActivity result from a system
    // contact picker result.
    private val searchRequestCode = 99
    private val contactRequestCode = 98
    private val senderType = 1
    private val receiverType = 2

    // Tag value given to the views of the next node bound by bindAddressView. It must be raised
    // before addAddressView so that it equals the new node's 1-based position; a delete resets it
    // to childCount.
    private var tagIndex = 1
    // 1-based position in layout_add_address of the node that search, contact and geocode results
    // are written into. Focus changes, node clicks, highlightSelectedItem and refreshAddressList
    // all move it.
    private var selectedViewIndex = 1
    // From the "isModify" extra; when true, a receiver submit posts its result on RxBus instead of
    // opening PreOrderActivity.
    private var modifyMode = false


    // Values persisted under the given keys with "" as the default. Of these, mSendAddressInfoStr
    // drives this class's own logic: it holds the sender as JSON, its point anchors every distance
    // measurement, and an empty value turns off measuring and the drop check.
    var mLongitude: String by createPersistentValue(instance, "longitude", "")
    var mLatitude: String by createPersistentValue(instance, "latitude", "")
    var mAdCode: String by createPersistentValue(instance, "adcode", "")
    var mAddress: String by createPersistentValue(instance, "address", "")
    var mCity: String by createPersistentValue(instance, "city", "")

    var mSendAddressInfoStr: String by createPersistentValue(instance, "sendAddressInfo", "")
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")

    var mPassWord: String by createPersistentValue(instance, "password", "")

    fun getPhoneNumber() = mPhoneNumber

    fun getPassWord() = mPassWord

    fun getCity() = mCity


    // Shared by the edit texts of every node. Each edit text's tag holds its node's 1-based
    // position, so gaining focus moves selectedViewIndex to that node and highlights it. The
    // cursor is shown again because refocusEditText hides it, and a view without an Int tag throws
    // inside the try and is only logged.
    private val focusChangeListener = View.OnFocusChangeListener{ view, hasFocus ->
        if (hasFocus) {
            try {
                selectedViewIndex = view.tag as Int
                Log.i(tag, "--- mSelectedViewIndex ---$selectedViewIndex")
                highlightSelectedItem(selectedViewIndex)

                (view as EditText).isCursorVisible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    // Loading dialog shown during geocoding and during each receiver-to-receiver ride search;
    // being lateinit, it must be created in onCreate before any of those run.
    lateinit var mProgressDialog: LoadingDialog

    val tag: String = AddAddressActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)

        setupHideKeyboard(instance, container)
        subscribeCloseEvent()
        mProgressDialog = createProgressDialog(instance)

        // type is read before setupViewPager because that method passes it to AddressFragment.
        type = intent.getIntExtra("type", 0)
        modifyMode = intent.getBooleanExtra("isModify", false)

        setupViewPager()


        // Sender mode has a single node, so the add-node action is hidden, and the form is
        // prefilled from the stored sender JSON when there is one. NAME goes into the phone field
        // because submit stores the phone number in both NAME and PHONE.
        if (type == senderType) {
            // 发件人信息
            setupToolbar(toolbar, "寄件人信息")

            tv_address.hint = "请选择寄件人地址"
            layout_add_address_action.visibility = View.GONE


            if (!TextUtils.isEmpty(mSendAddressInfoStr)) {
                selectedAddress = Gson()
                        .fromJson(mSendAddressInfoStr, CommonAddressListInfoDataChild::class.java)
            }

            val child = selectedAddress


            if (child != null) {
                tv_address.text = child.ADDRESS
                et_address_detail.setText(child.ADDRESS_DTEAIL)
                et_user_name.setText(child.USER_NAME)
                et_phone_number.setText(child.NAME)
            }
        } else if (type == receiverType) {
            // 收件人信息
            setupToolbar(toolbar, "收件人信息")

            // Receiver mode shows the add-node action and prefills from a single
            // "receive_address_info" parcelable or, when that is absent, from a
            // "receive_address_info_List".
            tv_address.hint = "请选择收件人地址"
            layout_add_address_action.visibility = View.VISIBLE

            val extras = intent.extras

            if (extras != null) {
                selectedAddress = extras.getParcelable("receive_address_info")

                val recAddress = selectedAddress

                if (recAddress != null) {
                    // 设置收件人地址
                    tv_address.text = recAddress.ADDRESS
                    // 设置收件人详细地址
                    et_address_detail.setText(recAddress.ADDRESS_DTEAIL)

                    et_user_name.setText(recAddress.USER_NAME)

                    et_phone_number.setText(recAddress.NAME)

                    // 保存地址node
                    val node = layout_add_address.getChildAt(0)
                    // The object is kept as the first node's tag, because submit and the distance
                    // code read node data from tags, not from selectedAddress.
                    node?.setTag(selectedAddress)
                } else {
                    // In the list form, item 1 fills the first node and every later item gets a
                    // new node. For example, three items leave tagIndex at 3 and three nodes, and
                    // the refreshAddressList inside the last addAddressView hides the add action.
                    // A null item is skipped without raising tagIndex.
                    val addressList = extras.getParcelableArrayList<CommonAddressListInfoDataChild>("receive_address_info_List")

                    if (addressList != null && addressList.size > 0) {
                        for (index in 1..addressList.size) {
                            val recAddressItem = addressList[index - 1]

                            if (recAddressItem != null) {
                                if (index != 1) {
                                    // Raised before addAddressView so that the new node's views
                                    // are tagged with its position.
                                    tagIndex += 1
                                    addAddressView(recAddressItem)
                                } else {
                                    tv_address.text = recAddressItem.ADDRESS
                                    // 设置收件人详细地址
                                    et_address_detail.setText(recAddressItem.ADDRESS_DTEAIL)

                                    et_user_name.setText(recAddressItem.USER_NAME)

                                    et_phone_number.setText(recAddressItem.NAME)

                                    // 保存地址node
                                    val node = layout_add_address.getChildAt(0)
                                    node?.setTag(recAddressItem)
                                }
                            }
                        }

                        // Runs the pairwise drop check over the prefilled receivers; it does
                        // nothing unless a sender is stored.
                        sortAddressList()
                    }
                }
            }

        }

        // The first node's edit texts carry tag 1, so focusChangeListener maps them to node 1.
        et_address_detail.tag = 1
        et_user_name.tag = 1
        et_phone_number.tag = 1

        // 设置输入框监听
        et_address_detail.onFocusChangeListener = focusChangeListener
        et_user_name.onFocusChangeListener = focusChangeListener
        et_phone_number.onFocusChangeListener = focusChangeListener

        // The first node's search button always targets node 1, whatever node was selected before.
        layout_search_address.setOnClickListener {
            // 搜索地址位置
            selectedViewIndex = 1
            highlightSelectedItem(selectedViewIndex)

            val intent = Intent(instance, SearchAddressActivity::class.java)
            startActivityForResult(intent, searchRequestCode)
        }

        // Points contact results at node 1 before the permission request; unlike the other nodes'
        // buttons, it does not restyle backgrounds.
        iv_directories.setOnClickListener {
            selectedViewIndex = 1
            // The contact picker is started only from permissionGranted. permissionDenied does
            // nothing, so no picker opens through that path.
            PermissionsUtil.requestPermission(application,
                    object : com.github.dfqin.grantor.PermissionListener {
                        override fun permissionDenied(permission: Array<String>) {
                        }

                        override fun permissionGranted(permission: Array<String>) {
                            // 跳到系统的联系人列表
                            val contact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                            startActivityForResult(contact, contactRequestCode)
                        }

                    },
                    Manifest.permission.READ_CONTACTS)
        }

        // Adds an empty node, which refreshAddressList then makes the selected one. For example,
        // with one node tagIndex goes from 1 to 2, the new node's views get tag 2, and
        // selectedViewIndex becomes 2.
        btn_add_address.setOnClickListener {
            tagIndex += 1

            addAddressView()
        }

        // Submit. The first node is checked through the activity's own views. An empty address, an
        // empty phone, or a number that fails ValidationUtils.isMobileNumber stops the submit here
        // with a toast and node 1 highlighted.
        btn_done.setOnClickListener {
            val address = tv_address.text.toString()
            val addressDetail = et_address_detail.text.toString()
            val userName = et_user_name.text.toString()
            val phoneNumber = et_phone_number.text.toString()

            if (TextUtils.isEmpty(address)) {
                this@AddAddressActivity.showToast(
                        "请输入" + (if (type == senderType) "寄件人地址" else "收件人地址"))

                highlightSelectedItem(1)

                return@setOnClickListener
            } else if (TextUtils.isEmpty(phoneNumber)) {
                this@AddAddressActivity.showToast(
                        "请输入" + (if (type == senderType) "寄件人手机号" else "收件人手机号"))

                highlightSelectedItem(1)

                et_phone_number.error = "请输入" + (if (type == senderType) "寄件人手机号" else "收件人手机号")

                return@setOnClickListener
            } else if (!ValidationUtils.isMobileNumber(phoneNumber)) {
                this@AddAddressActivity.showToast(
                        "请输入正确的手机号")

                highlightSelectedItem(1)

                et_phone_number.error = "请输入正确的手机号"
                return@setOnClickListener
            }

            // With several nodes, every node is validated in order and the first failure returns
            // without submitting. The data objects come from the node tags and are updated in
            // place with the typed text.
            val addAddressNodeCount = layout_add_address.childCount

            val addressList = ArrayList<CommonAddressListInfoDataChild>()

            if (addAddressNodeCount > 1) {
                for (index in 1..addAddressNodeCount) {
                    val addressNode = layout_add_address.getChildAt(index - 1)

                    if (addressNode != null) {
                        // Node 1 supplies its tag object, but the text comes from the values
                        // already read above. A first node without a tag is left out of the list.
                        if (index == 1) {
                            // 第一个为用户默认地址

                            val child = addressNode.tag as CommonAddressListInfoDataChild?

                            if (child != null) {
                                child.ADDRESS = address

                                child.ADDRESS_DTEAIL = addressDetail

                                child.USER_NAME = userName

                                // NAME and PHONE both receive the phone number, which is why NAME
                                // is shown in the phone field when a form is prefilled.
                                child.NAME = phoneNumber
                                // 移动手机
                                child.PHONE = phoneNumber

                                addressList.add(child)
                            }
                        } else {
                            // Later nodes are searched with findViewById on the node itself,
                            // because their views reuse the same ids as the first node's views.
                            val tvAddress = addressNode.findViewById(R.id.tv_address) as AppCompatTextView

                            val etAddressDetail = addressNode.findViewById(R.id.et_address_detail) as AppCompatEditText

                            val etUserName = addressNode.findViewById(R.id.et_user_name) as AppCompatEditText

                            val etPhoneNumber = addressNode.findViewById(R.id.et_phone_number) as AppCompatEditText


                            val tvAddress_ = tvAddress.text.toString()
                            val addressDetail_ = etAddressDetail.text.toString()
                            val userName_ = etUserName.text.toString()
                            val phoneNumber_ = etPhoneNumber.text.toString()


                            if (TextUtils.isEmpty(tvAddress_)) {
                                this@AddAddressActivity.showToast(
                                        "请输入" + (if (type == senderType) "寄件人地址" else "收件人地址"))

                                highlightSelectedItem(index)


                                return@setOnClickListener
                            } else if (TextUtils.isEmpty(phoneNumber_)) {
                                this@AddAddressActivity.showToast(
                                        "请输入" + (if (type == senderType) "寄件人手机号" else "收件人手机号"))

                                etPhoneNumber.error = "请输入" + (if (type == senderType) "寄件人手机号" else "收件人手机号")

                                highlightSelectedItem(index)

                                return@setOnClickListener
                            } else if (!ValidationUtils.isMobileNumber(phoneNumber_)) {
                                this@AddAddressActivity.showToast(
                                        "请输入正确的手机号")

                                highlightSelectedItem(index)

                                etPhoneNumber.error = "请输入正确的手机号"
                                return@setOnClickListener
                            }

                            // A node with a null tag passes validation but is left out, so the
                            // list holds only nodes that received an address object.
                            var child: CommonAddressListInfoDataChild?

                            if (addressNode.tag != null) {
                                child = addressNode.tag as CommonAddressListInfoDataChild
                            } else {
                                child = null
                            }

                            if (child != null) {
                                child.ADDRESS = tvAddress_

                                child.ADDRESS_DTEAIL = addressDetail_

                                child.USER_NAME = userName_

                                child.NAME = phoneNumber_
                                // 移动手机
                                child.PHONE = phoneNumber_

                                addressList.add(child)
                            }

                        }
                    }
                }
            } else {
                // Single-node form: the first node's tag wins over selectedAddress, and a fresh
                // object is made when neither exists, so selectedAddress is non-null from here on.
                val addressNode = layout_add_address.getChildAt(0)

                if (addressNode != null
                        && addressNode.tag != null) {
                    selectedAddress = addressNode.tag as CommonAddressListInfoDataChild
                }

                if (selectedAddress == null) {
                    // 改为手动选择
                    selectedAddress = CommonAddressListInfoDataChild()

                }

                selectedAddress!!.ADDRESS = address

                selectedAddress!!.ADDRESS_DTEAIL = addressDetail

                selectedAddress!!.USER_NAME = userName

                selectedAddress!!.NAME = phoneNumber

                selectedAddress!!.PHONE = phoneNumber

            }


            // Sender result: INDEX marks it as the sender before it is posted on RxBus for
            // subscribers of CommonAddressListInfoDataChild.
            if (type == senderType) {
                selectedAddress!!.INDEX = senderType

                RxBus.getDefault()
                        .post(selectedAddress!!)

                finish()
            } else if (type == receiverType) {
                // INDEX is set only on selectedAddress; entries in the multi-node list keep their
                // own INDEX.
                val addressInfoNow = selectedAddress

                if (addressInfoNow != null) {
                    addressInfoNow.INDEX = receiverType
                }

                var sortedList: List<CommonAddressListInfoDataChild>? = null

                var isMulti = false

                // A non-empty list means a multi-node submit, ordered by ROUTE_DISTANCE ascending;
                // for example, distances 3200, 800 and 1500 give the order 800, 1500, 3200. If
                // every node lacked a tag, the list is empty and selectedAddress is sent alone.
                if (addressList.isNotEmpty()) {
                    // 同一路线规划下地址的顺序
                    sortedList = addressList.sortedWith(compareBy { it.ROUTE_DISTANCE })

                    isMulti = true
                }

                // Outside modify mode, the result goes to PreOrderActivity as "addressInfo" or
                // "addressInfoList" and this screen closes.
                if (!modifyMode) {
                    val intent = Intent(instance, PreOrderActivity::class.java)

                    val bundle = Bundle()

                    if (!isMulti) {
                        bundle.putParcelable("addressInfo", selectedAddress)
                    } else {
                        bundle.putParcelableArrayList("addressInfoList", ArrayList(sortedList!!))
                    }

                    intent.putExtras(bundle)

                    startActivity(intent)

                    finish()

                    return@setOnClickListener
                }

                // In modify mode, the result goes back on RxBus; a list is wrapped in
                // ReceiverAddressListInfo so that subscribers can tell it apart from a single
                // address.
                if (!isMulti) {
                    RxBus.getDefault()
                            .post(selectedAddress!!)
                } else {
                    RxBus.getDefault()
                            .post(ReceiverAddressListInfo(ArrayList(sortedList!!)))
                }

                finish()
            }
        }
    }

    // Closes this screen when the String event AppConstants.orderPaySuccessEvent is posted and
    // ignores other strings. bindToLifecycle ties the subscription to this activity's lifecycle.
    fun subscribeCloseEvent() {
        RxBus.getDefault()
                .subscribe(String::class.java, this@AddAddressActivity.bindToLifecycle(), Consumer<String> {
                    when (it) {
                        (AppConstants.orderPaySuccessEvent) -> {
                            finish()
                        }
                    }
                })
    }

    // Builds the two-page pager below the form: PoiAddressFragment with argument 1, and
    // AddressFragment with the form type. Setting offscreenPageLimit to the page count keeps both
    // fragments alive when the user switches tabs.
    fun setupViewPager() {
        val fragmentInfoList = ArrayList<FragmentPagerInfo>()

        // 1
        val addressTab1 = PoiAddressFragment().newInstance(1)

        val fragmentInfo1 = FragmentPagerInfo("附近地址", 1, addressTab1)

        fragmentInfoList.add(fragmentInfo1)
        // 2
        val addressTab2 = AddressFragment().newInstance(type)

        val fragmentInfo2 = FragmentPagerInfo("常用地址", 2, addressTab2)

        fragmentInfoList.add(fragmentInfo2)

        // Set up the ViewPager with the sections adapter.
        val fragmentInfoPagerAdapter = FragmentInfoPagerAdapter(supportFragmentManager, fragmentInfoList)

        viewpager.adapter = fragmentInfoPagerAdapter

        tabs.setupWithViewPager(viewpager)

        // 禁止被销毁
        viewpager.offscreenPageLimit = fragmentInfoList.size

        viewpager.disableScroll()

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }


    // Inflates one node without attaching it, so its tag and listeners are set before it joins
    // layout_add_address; the caller must raise tagIndex first. A given addressInfo becomes the
    // node's tag and fills its fields, while null leaves the node blank and untagged.
    fun addAddressView(addressInfo: CommonAddressListInfoDataChild? = null) {

        val mRootView = LayoutInflater.from(instance)
                .inflate(R.layout.layout_add_address, layout_add_address, false)

        if (addressInfo != null) {
            mRootView.tag = addressInfo
        }

        bindAddressView(mRootView, addressInfo)

        layout_add_address.addView(mRootView)

        refreshAddressList()

    }

    // Wires one node. It fills the node from addressInfo when one is given and tags each
    // interactive child with tagIndex, so the listeners here and focusChangeListener can read the
    // node's position from the view. Calling it again on an existing node with null renumbers that
    // node without touching its text.
    fun bindAddressView(mRootView: View, addressInfo: CommonAddressListInfoDataChild? = null) {

        val layoutSearchAddress = mRootView.findViewById(R.id.layout_search_address) as RelativeLayout

        val tvAddress = mRootView.findViewById(R.id.tv_address) as AppCompatTextView

        val etAddressDetail = mRootView.findViewById(R.id.et_address_detail) as AppCompatEditText

        val etUserName = mRootView.findViewById(R.id.et_user_name) as AppCompatEditText

        val etPhoneNumber = mRootView.findViewById(R.id.et_phone_number) as AppCompatEditText

        val ivDirectory = mRootView.findViewById(R.id.iv_directories) as ImageView

        val ivDelete = mRootView.findViewById(R.id.iv_delete) as ImageView

        if (addressInfo != null) {
            tvAddress.text = addressInfo.ADDRESS

            etAddressDetail.setText(addressInfo.ADDRESS_DTEAIL)

            etUserName.setText(addressInfo.USER_NAME)

            etPhoneNumber.setText(addressInfo.NAME)
        }

        etAddressDetail.tag = tagIndex
        etUserName.tag = tagIndex
        etPhoneNumber.tag = tagIndex

        layoutSearchAddress.tag = tagIndex

        ivDirectory.tag = tagIndex

        ivDelete.tag = tagIndex

        // 设置输入框监听
        etAddressDetail.onFocusChangeListener = focusChangeListener
        etUserName.onFocusChangeListener = focusChangeListener
        etPhoneNumber.onFocusChangeListener = focusChangeListener


        // This node's search button points the search result at this node.
        layoutSearchAddress.setOnClickListener {
            // 搜索地址位置
            selectedViewIndex = it.tag as Int
            highlightSelectedItem(selectedViewIndex)

            val intent = Intent(instance, SearchAddressActivity::class.java)
            startActivityForResult(intent, searchRequestCode)
        }

        // Contact picking for this node goes through the same READ_CONTACTS flow as the first
        // node, but it also highlights this node.
        ivDirectory.setOnClickListener {
            selectedViewIndex = it.tag as Int
            highlightSelectedItem(selectedViewIndex)
            PermissionsUtil.requestPermission(application,
                    object : com.github.dfqin.grantor.PermissionListener {
                        override fun permissionDenied(permission: Array<String>) {
                        }

                        override fun permissionGranted(permission: Array<String>) {
                            // 跳到系统的联系人列表
                            val contact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                            startActivityForResult(contact, contactRequestCode)
                        }

                    },
                    Manifest.permission.READ_CONTACTS)
        }

        // Delete removes the node at the clicked view's tag position, then renumbers. For example,
        // with three nodes, deleting node 2 leaves two nodes, tagIndex becomes 2, and the former
        // node 3, now last, is rebound so that its views carry tag 2. Only the last child is
        // rebound.
        ivDelete.setOnClickListener {
            selectedViewIndex = it.tag as Int

            val mDeleteView = layout_add_address.getChildAt(selectedViewIndex - 1)

            if (mDeleteView != null) {
                // 删除地址
                layout_add_address.removeView(mDeleteView)

                tagIndex = layout_add_address.childCount

                if (tagIndex > 1) {
                    val lastChild = layout_add_address.getChildAt(tagIndex - 1)
                    bindAddressView(lastChild)
                }
            }

            // refreshAddressList selects the last node and restyles the others; sortAddressList
            // then reruns the drop check over the remaining receivers.
            refreshAddressList()

            sortAddressList()
        }
    }

    // Writes values into the node at selectedViewIndex, found by its position in
    // layout_add_address. A null or empty address, name or phone leaves that field as it is.
    // addressDetail is written whenever it is non-null, so passing "" clears it, as the
    // search-result path does. A phone value also clears that field's error.
    fun fillAddressFields(address: String? = null, addressDetail: String? = null, userName: String? = null, phoneNumber: String? = null) {
        // 回显数据
        val mFillView = layout_add_address.getChildAt(selectedViewIndex - 1)

        if (mFillView != null) {
            val tvAddress = mFillView.findViewById(R.id.tv_address) as AppCompatTextView

            val etAddressDetail = mFillView.findViewById(R.id.et_address_detail) as AppCompatEditText

            val etUserName = mFillView.findViewById(R.id.et_user_name) as AppCompatEditText

            val etPhoneNumber = mFillView.findViewById(R.id.et_phone_number) as AppCompatEditText

            if (!TextUtils.isEmpty(address)) {
                tvAddress.text = address
            }

            if (addressDetail != null) {
                etAddressDetail.setText(addressDetail)
            }

            if (!TextUtils.isEmpty(userName)) {
                etUserName.setText(userName)
            }

            if (!TextUtils.isEmpty(phoneNumber)) {
                etPhoneNumber.setText(phoneNumber)

                etPhoneNumber.error = null
            }
        }
    }

    // Takes focus away from the edit texts of every node except the selected one, so only the node
    // being edited keeps a focused field. With no nodes, count is -1 and the loop body never runs.
    fun refocusAllEditTexts() {
        val count = layout_add_address.childCount - 1

        for (index in 0..count) {

            if (index != selectedViewIndex - 1) {
                // 清除高亮
                val mChildView = layout_add_address.getChildAt(index)

                if (mChildView != null) {

                    val tvAddressDetail = mChildView.findViewById(R.id.et_address_detail) as AppCompatEditText?

                    val tvUserName = mChildView.findViewById(R.id.et_user_name) as AppCompatEditText?

                    val tvPhoneNumber = mChildView.findViewById(R.id.et_phone_number) as AppCompatEditText?

                    if (tvAddressDetail != null) {
                        refocusEditText(tvAddressDetail)
                    }

                    if (tvUserName != null) {

                        refocusEditText(tvUserName)
                    }

                    if (tvPhoneNumber != null) {

                        refocusEditText(tvPhoneNumber)
                    }
                }
            }

            if (index == count) {
                break
            }
        }
    }

    // Turning focusability off makes the view give up focus, and turning it back on lets the view
    // be tapped again. The cursor stays hidden until focusChangeListener shows it on the next
    // focus.
    fun refocusEditText(editText: AppCompatEditText) {
        editText.isFocusableInTouchMode = false

        editText.isFocusable = false

        editText.isFocusableInTouchMode = true

        editText.isFocusable = true

        editText.isCursorVisible = false
    }

    // Called after a node is added or removed. The newest node becomes the selected one, and the
    // add action is hidden once three or more nodes exist.
    fun refreshAddressList() {
        // 设置最新选中索引值
        selectedViewIndex = layout_add_address.childCount

        // 设置显示/隐藏
        layout_add_address_action.visibility = if (layout_add_address.childCount >= 3) View.GONE else View.VISIBLE

        // shape_add_address marks the highlighted node and shape_add_address_2 the dimmed ones;
        // the two are told apart by comparing constantState with a freshly loaded drawable. With
        // two nodes the last gets the highlighted background, and with three the middle one is
        // dimmed. Example: adding a third node sets selectedViewIndex to 3, hides the add action
        // and dims node 2.
        when (layout_add_address.childCount) {
            2 -> {
                val lastChild = layout_add_address.getChildAt(layout_add_address.childCount - 1)

                if (lastChild != null) {

                    val bgConstantState = lastChild.background

                    if (bgConstantState.constantState == ContextCompat.getDrawable(instance, R.drawable.shape_add_address_2)!!.constantState) {
                        lastChild.background = ContextCompat.getDrawable(instance, R.drawable.shape_add_address)
                    }
                }
            }
            3 -> {
                val lastChild = layout_add_address.getChildAt(layout_add_address.childCount - 2)
                if (lastChild != null) {
                    lastChild.background = ContextCompat.getDrawable(instance, R.drawable.shape_add_address_2)
                }
            }
        }

        // Drops focus from the fields outside the newly selected node.
        refocusAllEditTexts()
    }

    // Sets the selected node and swaps backgrounds: the selected node goes from
    // shape_add_address_2 to shape_add_address, and every other node goes the other way. Any other
    // background is left alone. With a single node nothing is restyled, though selectedViewIndex
    // is still set.
    fun highlightSelectedItem(selectedIndex: Int) {
        selectedViewIndex = selectedIndex

        if (layout_add_address.childCount > 1) {
            // 设置高亮
            for (index in 1..layout_add_address.childCount) {
                if (index == selectedIndex) {
                    val mChildView = layout_add_address.getChildAt(selectedIndex - 1)

                    if (mChildView != null) {
                        val bgConstantState = mChildView.background

                        if (bgConstantState.constantState == ContextCompat.getDrawable(instance, R.drawable.shape_add_address_2)!!.constantState) {
                            mChildView.background = ContextCompat.getDrawable(instance, R.drawable.shape_add_address)
                        }
                    }
                } else {
                    // 清除高亮
                    val mChildView = layout_add_address.getChildAt(index - 1)
                    if (mChildView != null) {

                        val bgConstantState = mChildView.background

                        if (bgConstantState.constantState == ContextCompat.getDrawable(instance, R.drawable.shape_add_address)!!.constantState) {
                            mChildView.background = ContextCompat.getDrawable(instance, R.drawable.shape_add_address_2)
                        }
                    }
                }
            }
        }
    }

    // Measures the ride distance from the stored sender to the picked address, then sorts. POINT_X
    // holds latitude and POINT_Y longitude. With no stored sender or no node at curIndex, nothing
    // is searched. Without a stored sender the address still goes on its node, unmeasured.
    fun measureRouteDistance(curIndex: Int, commonAddressListInfoDataChild: CommonAddressListInfoDataChild) {
        val mFillView = layout_add_address.getChildAt(curIndex - 1)
        if (TextUtils.isEmpty(mSendAddressInfoStr)) mFillView?.tag = commonAddressListInfoDataChild

        // With a sender, the node's tag changes only inside the callback, once a ride path comes
        // back; a failed or empty search leaves the previous tag in place.
        if (mFillView != null && !TextUtils.isEmpty(mSendAddressInfoStr)) {

            // 寄件人信息
            val senderInfo: CommonAddressListInfoDataChild? = Gson()
                    .fromJson(mSendAddressInfoStr, CommonAddressListInfoDataChild::class.java)

            RouteSearchHelper(instance) { result, routeType ->
                when (result) {
                    is RideRouteResult -> {
                        if (result.paths != null
                                && result.paths.size > 0) {
                            // The first path's distance becomes ROUTE_DISTANCE, the key that
                            // submit and sortAddressList order by. LINE_DISTANCE is the straight
                            // sender-to-address distance that calculateDistanceDiff uses as a side
                            // of its triangle.
                            val routeDistance = result.paths[0].distance

                            commonAddressListInfoDataChild.ROUTE_DISTANCE = routeDistance.toDouble()

                            Log.i(tag, "--- mCustomDistance ---${commonAddressListInfoDataChild.ROUTE_DISTANCE}(${commonAddressListInfoDataChild.ADDRESS})")

                            // 计算两点间直线距离
                            commonAddressListInfoDataChild.LINE_DISTANCE = (AMapUtils.calculateLineDistance(LatLng(senderInfo!!.POINT_X!!.toDouble(),
                                    senderInfo.POINT_Y!!.toDouble()), LatLng(commonAddressListInfoDataChild.POINT_X!!.toDouble(),
                                    commonAddressListInfoDataChild.POINT_Y!!.toDouble()))).toDouble()

                            // The measured object replaces the node's tag before the drop check
                            // reruns, so the check reads the new distances.
                            mFillView.tag = commonAddressListInfoDataChild

                            sortAddressList()
                        }
                    }
                }
            }.searchRideRoute(LatLonPoint(senderInfo!!.POINT_X!!.toDouble(), senderInfo.POINT_Y!!.toDouble()),
                    LatLonPoint(commonAddressListInfoDataChild.POINT_X!!.toDouble(), commonAddressListInfoDataChild.POINT_Y!!.toDouble()))
        }

    }

    // This never moves node views. It collects the tagged address objects, orders them by
    // ROUTE_DISTANCE, and starts the chained pairwise ride checks that set isDrop and finally show
    // or hide each node's error note. It needs at least two nodes and a stored sender.
    fun sortAddressList() {
        // 地址列表不足两个排除
        if (layout_add_address.childCount <= 1) {
            return
        }

        if (TextUtils.isEmpty(mSendAddressInfoStr)) {
            return
        }

        val senderInfo: CommonAddressListInfoDataChild? = Gson()
                .fromJson(mSendAddressInfoStr, CommonAddressListInfoDataChild::class.java)

        val unSortedList = ArrayList<CommonAddressListInfoDataChild>()

        val count = layout_add_address.childCount - 1

        for (index in 0..count) {
            val mChildView = layout_add_address.getChildAt(index)

            val address: CommonAddressListInfoDataChild?

            if (mChildView != null && mChildView.tag != null) {
                address = mChildView.tag as CommonAddressListInfoDataChild

                unSortedList.add(address)
            }

            if (index == count) {
                break
            }
        }

        // Untagged nodes are left out. For example, route distances 2600, 900 and 1800 are checked
        // in the order 900, 1800, 2600.
        if (unSortedList.size > 0) {
            compareFromIndex(0, 0, unSortedList.sortedWith(compareBy { it.ROUTE_DISTANCE }))
        }
    }

    // Entry point of the pair chain. Index 0 has nothing before it, so the chain really starts at
    // index 1 with gap 1. An index past the end stops the chain; with a single tagged address this
    // happens at once, and updateErrorDescVisibility is never called.
    fun compareFromIndex(index: Int,
                         indexGap: Int,
                         mSortedList: List<CommonAddressListInfoDataChild>) {
        if (index >= mSortedList.size) {
            return
        }

        if (index - 1 < 0) {
            compareFromIndex(index + 1, 1, mSortedList)

            return
        }

        calculateDistanceDiff(index, indexGap, mSortedList)
    }

    // Compares mSortedList[index] with mSortedList[index - indexGap] through one ride search.
    // The next pair is started from the callback, so searches run one at a time. For three
    // addresses the pairs are (1,0), (2,1), (2,0), then updateErrorDescVisibility; two addresses
    // give (1,0) only.
    fun calculateDistanceDiff(index: Int,
                              indexGap: Int,
                              mSortedList: List<CommonAddressListInfoDataChild>) {
        // 两个收件人之间的骑行距离
        var mDistanceDiff = 0.0

        val mAddressListInfoDataChild = mSortedList[index]

        // 上个已定位的收件人
        val mLastAddressListInfoDataChild = mSortedList[index - indexGap]

        // These four values were set by measureRouteDistance: ROUTE_DISTANCE is the ride distance
        // from the sender and LINE_DISTANCE the straight one. The two line distances and the
        // straight receiver-to-receiver distance computed next form a triangle with the sender at
        // one corner.
        var mLastDistance = mLastAddressListInfoDataChild.ROUTE_DISTANCE

        var mLastLineDistance = mLastAddressListInfoDataChild.LINE_DISTANCE

        var mDistance = mAddressListInfoDataChild.ROUTE_DISTANCE

        var mLineDistance = mAddressListInfoDataChild.LINE_DISTANCE

        // 两个收件人之间的直线距离
        val mLineDistanceDiff = AMapUtils.calculateLineDistance(LatLng(mLastAddressListInfoDataChild.POINT_X!!.toDouble(),
                mLastAddressListInfoDataChild.POINT_Y!!.toDouble()), LatLng(mAddressListInfoDataChild.POINT_X!!.toDouble(),
                mAddressListInfoDataChild.POINT_Y!!.toDouble())).toDouble()

        Log.i(tag, "--- mLastLineDistance ---$mLastLineDistance")

        Log.i(tag, "--- mLineDistance ---$mLineDistance")

        Log.i(tag, "--- mLineDistanceDiff ---$mLineDistanceDiff")

        Log.i(tag, "--------------------------------------------------------")

        // The dialog stays up for each search and is dismissed first thing in its callback.
        if (mProgressDialog != null) {
            if (!mProgressDialog.isShowing) {
                mProgressDialog.show()
            }
        }

        // Thresholds for isRouteDrop, compared against the pair's ride distance, the angle at the
        // sender, and mLastLineDistance.
        val mDistanceDiffMax = 10000

        val mMaxDegrees = 30.0

        val mFirstDistanceMax = 5000.0

        RouteSearchHelper(instance) { result, routeType ->
            if (mProgressDialog != null
                    && mProgressDialog.isShowing) {
                mProgressDialog.dismiss()
            }

            // The chain below continues whatever the result, so a failed search or a result with
            // no paths leaves this pair's flags unchanged without stopping the check.
            if (result is RideRouteResult) {
                if (result.paths != null
                        && result.paths.size > 0) {
                    mDistanceDiff = result.paths[0].distance.toDouble()

                    // 余弦定理求三角形各角
                    val mLastDistanceAngleDegrees = Math.toDegrees(Math.acos((Math.pow(mLineDistance, 2.0)
                            + Math.pow(mLineDistanceDiff, 2.0) - Math.pow(mLastLineDistance, 2.0))
                            / (mLineDistance * 2 * mLineDistanceDiff)))

                    // mLastDistanceAngleDegrees, above, is the angle at the current receiver,
                    // opposite mLastLineDistance; this one is the angle at the previous receiver.
                    // Both are only logged.
                    val mDistanceAngleDegrees = Math.toDegrees(Math.acos((Math.pow(mLastLineDistance, 2.0)
                            + Math.pow(mLineDistanceDiff, 2.0) - Math.pow(mLineDistance, 2.0))
                            / (mLastLineDistance * 2 * mLineDistanceDiff)))

                    // The angle at the sender between the two receivers, and the only angle
                    // isRouteDrop uses. Sides 3000, 4000 and 5000 give (9e6 + 16e6 - 25e6) / 2.4e7
                    // = 0, so 90 degrees. The result is NaN when acos gets 0/0, for example when
                    // the sender and the previous receiver share a point.
                    val mDistanceDiffAngleDegrees = Math.toDegrees(Math.acos((Math.pow(mLastLineDistance, 2.0)
                            + Math.pow(mLineDistance, 2.0) - Math.pow(mLineDistanceDiff, 2.0))
                            / (2 * mLastLineDistance * mLineDistance)))

                    Log.i(tag, "--- mLastDistanceAngleDegrees ---$mLastDistanceAngleDegrees")
                    Log.i(tag, "--- mDistanceAngleDegrees ---$mDistanceAngleDegrees")
                    Log.i(tag, "--- mDistanceDiffAngleDegrees ---$mDistanceDiffAngleDegrees")
                    Log.i(tag, "--------------------------------------------------------")
                    Log.i(tag, "--- mLastDistance ---$mLastDistance(${mLastAddressListInfoDataChild.ADDRESS})")
                    Log.i(tag, "--- mDistance ---$mDistance(${mAddressListInfoDataChild.ADDRESS})")
                    Log.i(tag, "--- mDistanceDiff ---$mDistanceDiff")

                    // 是否存在误差范围以内
                    val isRouteDrop = (mLastDistance < 2000 && mDistanceDiff < mDistanceDiffMax
                            || mDistance + 500 > mDistanceDiff
                            && (mDistanceDiff < mDistanceDiffMax
                            && (mDistanceDiffAngleDegrees.isNaN() || mDistanceDiffAngleDegrees <= mMaxDegrees)
                            || mDistanceDiffAngleDegrees > mMaxDegrees
                            && DecimalCalculator.divide(mFirstDistanceMax,
                            DecimalCalculator.divide(mDistanceDiffAngleDegrees, mMaxDegrees, 2), 2) >= mLastLineDistance
                            && mDistanceDiff < mDistanceDiffMax))

                    // isRouteDrop, with && binding tighter than ||, is true when the previous ride
                    // distance is under 2000 and the pair distance under 10000. It is also true
                    // when the current ride distance plus 500 exceeds the pair distance, the pair
                    // distance is under 10000, and the sender angle is NaN, at most 30, or over 30
                    // with 5000 divided by angle/30 at least mLastLineDistance. Example: previous
                    // 3000, current 4000, pair 1500, angle 20 gives true through the second
                    // branch.
                    Log.i(tag, "--- isRouteDrop ---$isRouteDrop")
                    Log.i(tag, "--------------------------------------------------------")

                    // The result reaches every node sharing either point as isDrop, and
                    // updateErrorDescVisibility later shows the error note where isDrop is true.
                    updateDropFlags(isRouteDrop,
                            index, indexGap,
                            mLastAddressListInfoDataChild,
                            mAddressListInfoDataChild)
                }
            }

            if (index < mSortedList.size - 1) {
                // 继续计算下一个地址
                compareFromIndex(index + 1, 1, mSortedList)
            } else if (index - (indexGap + 1) >= 0) {
                // 到达最后一个，与更前面的地址比较
                compareFromIndex(index, indexGap + 1, mSortedList)
            } else {
                // Reached only after the last pair, so the error notes change once per run.
                updateErrorDescVisibility()
            }

        }.searchRideRoute(LatLonPoint(mLastAddressListInfoDataChild.POINT_X!!.toDouble(),
                mLastAddressListInfoDataChild.POINT_Y!!.toDouble()), LatLonPoint(mAddressListInfoDataChild.POINT_X!!.toDouble(),
                mAddressListInfoDataChild.POINT_Y!!.toDouble()))
    }

    // start is the current index and indexGap how far back the compared address lies. Nodes are matched by
    // POINT_X and POINT_Y string equality, so nodes sharing a point are updated together.
    fun updateDropFlags(isDrop: Boolean,
                        start: Int,
                        indexGap: Int,
                        mLastAddressListInfoDataChild: CommonAddressListInfoDataChild,
                        mAddressListInfoDataChild: CommonAddressListInfoDataChild) {
        // The checks below read both flags as they stood before this pair, not as the loop sets them
        // node by node, so the result does not depend on the order the receivers were entered in.
        val mLastAddressListInfoDataChild = mLastAddressListInfoDataChild.copy()
        val mAddressListInfoDataChild = mAddressListInfoDataChild.copy()
        val count = layout_add_address.childCount - 1

        for (index in 0..count) {
            val addressNode = layout_add_address.getChildAt(index)

            if (addressNode != null && addressNode.tag != null) {
                val itemInfo = addressNode.tag as CommonAddressListInfoDataChild

                var keepFlag = false

                // For the closing pair, where the gap is over 1, a node already flagged keeps its
                // flag, and the current receiver's node also keeps its flag when the earlier
                // receiver is flagged. Example: pairs (1,0) true and (2,1) false leave receivers 0
                // and 1 flagged and 2 clear; then (2,0) changes nothing, because receiver 0 is
                // flagged.
                if (indexGap > 1) {
                    if ((mAddressListInfoDataChild.isDrop
                                    && itemInfo.POINT_X.equals(mAddressListInfoDataChild.POINT_X)
                                    && itemInfo.POINT_Y.equals(mAddressListInfoDataChild.POINT_Y))
                            || (mLastAddressListInfoDataChild.isDrop
                                    && itemInfo.POINT_X.equals(mLastAddressListInfoDataChild.POINT_X)
                                    && itemInfo.POINT_Y.equals(mLastAddressListInfoDataChild.POINT_Y))) {
                        keepFlag = true
                    } else if ((!mAddressListInfoDataChild.isDrop
                                    && itemInfo.POINT_X.equals(mAddressListInfoDataChild.POINT_X)
                                    && itemInfo.POINT_Y.equals(mAddressListInfoDataChild.POINT_Y))
                            && (mLastAddressListInfoDataChild.isDrop)) {
                        keepFlag = true
                    }

                } else if (start > 1) {
                    // In a middle pair, a previous receiver already flagged by the pair before
                    // stays flagged; at start 1, both nodes simply take the new result.
                    if ((mLastAddressListInfoDataChild.isDrop
                                    && itemInfo.POINT_X.equals(mLastAddressListInfoDataChild.POINT_X)
                                    && itemInfo.POINT_Y.equals(mLastAddressListInfoDataChild.POINT_Y))) {
                        keepFlag = true
                    }
                }

                // Every node that matches either point and is not kept takes the new result. The
                // tag object is changed in place, so the list held by the chain sees the change
                // too.
                if (!keepFlag
                        && (itemInfo.POINT_X.equals(mLastAddressListInfoDataChild.POINT_X)
                                && itemInfo.POINT_Y.equals(mLastAddressListInfoDataChild.POINT_Y)
                                || (itemInfo.POINT_X.equals(mAddressListInfoDataChild.POINT_X)
                                && itemInfo.POINT_Y.equals(mAddressListInfoDataChild.POINT_Y)))) {
                    itemInfo.isDrop = isDrop
                    addressNode.tag = itemInfo
                }
            }

            if (index == count) {
                break
            }
        }
    }

    // Shows each tagged node's error note when its isDrop is set and hides it otherwise; untagged
    // nodes and nodes without layout_error_desc are left alone.
    fun updateErrorDescVisibility() {
        val count = layout_add_address.childCount - 1

        for (index in 0..count) {
            val addressNode = layout_add_address.getChildAt(index)

            if (addressNode != null && addressNode.tag != null) {
                val itemInfo = addressNode.tag as CommonAddressListInfoDataChild

                val mLayoutErrorDesc = addressNode.findViewById(R.id.layout_error_desc) as LinearLayout?

                if (mLayoutErrorDesc != null) {
                    mLayoutErrorDesc.visibility = if (itemInfo.isDrop) View.VISIBLE else View.GONE
                }
            }

            if (index == count) {
                break
            }
        }
    }

    // Puts a chosen address into the selected node. A DISTRICT that is not all digits is first
    // turned into an adcode by geocodeAddress, which then does the same filling and measuring;
    // otherwise the address is applied at once.
    fun handleSelectedAddress(commonAddressListInfoDataChild: CommonAddressListInfoDataChild) {
        if (!TextUtils.isDigitsOnly(commonAddressListInfoDataChild.DISTRICT)) {
            // 纠正adcode
            geocodeAddress(commonAddressListInfoDataChild)
        } else {
            selectedAddress = commonAddressListInfoDataChild

            // Nodes after the first go through fillAddressFields. Node 1 is filled through the
            // activity's own views, where name and phone are overwritten only when the address has
            // them.
            if (selectedViewIndex > 1) {
                val curSelectedAddress = selectedAddress!!

                // 回显数据
                fillAddressFields(curSelectedAddress.ADDRESS, curSelectedAddress.ADDRESS_DTEAIL,
                        curSelectedAddress.USER_NAME, curSelectedAddress.PHONE)
            } else {

                tv_address.text = selectedAddress!!.ADDRESS

                et_address_detail.setText(selectedAddress!!.ADDRESS_DTEAIL)

                if (!TextUtils.isEmpty(selectedAddress!!.USER_NAME)) {
                    et_user_name.setText(selectedAddress!!.USER_NAME)
                }

                if (!TextUtils.isEmpty(selectedAddress!!.PHONE)) {
                    et_phone_number.setText(selectedAddress!!.PHONE)
                }
            }

            // Measures the distance from the sender, which in the end also puts the object on the
            // node's tag.
            measureRouteDistance(selectedViewIndex, selectedAddress!!)
        }
    }

    // Forward-geocodes DISTRICT within CITY. Results arrive on the listener, and only
    // onGeocodeSearched uses them; onRegeocodeSearched only closes the dialog.
    fun geocodeAddress(commonAddressListInfoDataChild: CommonAddressListInfoDataChild) {
        mProgressDialog.show()

        val geocodeSearch = GeocodeSearch(instance)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: com.amap.api.services.geocoder.RegeocodeResult?, rCode: Int) {
                if (mProgressDialog != null
                        && mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }

            override fun onGeocodeSearched(result: com.amap.api.services.geocoder.GeocodeResult?, rCode: Int) {
                if (mProgressDialog != null
                        && mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }

                // Only rCode 1000 goes on; any other code just closes the dialog, with no toast.
                if (rCode == 1000) {
                    if (result != null) {
                        var adcode: String = ""

                        // adcode comes from the first geocoded address. With no addresses, it
                        // falls back to the query's locationName, the DISTRICT text the query was
                        // built with. An empty value shows the retry toast instead.
                        if (result.geocodeAddressList != null
                                && result.geocodeAddressList.size > 0) {
                            adcode = result.geocodeAddressList[0].adcode
                        } else if (result.geocodeQuery != null) {
                            adcode = result.geocodeQuery.locationName
                        }

                        if (TextUtils.isEmpty(adcode)) {
                            this@AddAddressActivity.showToast("逆编码失败，请重试")
                        } else {
                            // The same fill and measure as in handleSelectedAddress, now with the
                            // corrected DISTRICT.
                            selectedAddress = commonAddressListInfoDataChild

                            selectedAddress!!.DISTRICT = adcode

                            if (selectedViewIndex > 1) {
                                // 回显数据
                                fillAddressFields(selectedAddress!!.ADDRESS, selectedAddress!!.ADDRESS_DTEAIL,
                                        selectedAddress!!.USER_NAME, selectedAddress!!.PHONE)
                            } else {
                                tv_address.text = selectedAddress!!.ADDRESS

                                et_address_detail.setText(selectedAddress!!.ADDRESS_DTEAIL)

                                if (!TextUtils.isEmpty(selectedAddress!!.USER_NAME)) {
                                    et_user_name.setText(selectedAddress!!.USER_NAME)
                                }

                                if (!TextUtils.isEmpty(selectedAddress!!.PHONE)) {
                                    et_phone_number.setText(selectedAddress!!.PHONE)
                                }
                            }

                            measureRouteDistance(selectedViewIndex, selectedAddress!!)
                        }

                    } else {
                        this@AddAddressActivity.showToast("逆编码失败，请重试")
                    }
                }
            }
        })

        val geocodeQuery = GeocodeQuery(commonAddressListInfoDataChild.DISTRICT, commonAddressListInfoDataChild.CITY)
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
    }

    // Results are used only with RESULT_OK; a cancelled search or contact picker leaves the form
    // unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            // A search result becomes a new address object with POINT_X as latitude and POINT_Y as
            // longitude, the order measureRouteDistance and calculateDistanceDiff pass to LatLng
            // and LatLonPoint. It does not go through handleSelectedAddress, so its adCode is used
            // as given.
            if (requestCode == searchRequestCode) {
                if (intent != null) {
                    val address = intent.getParcelableExtra<AddressInfo>("address_info")

                    val addressInfo = CommonAddressListInfoDataChild()

                    addressInfo.ADDRESS = address.title
                    addressInfo.ADDRESS_DTEAIL = ""
                    addressInfo.POINT_X = address.latitude.toString()
                    addressInfo.POINT_Y = address.longitude.toString()

                    addressInfo.CITY = address.city
                    addressInfo.DISTRICT = address.adCode
                    addressInfo.PROVICE = address.provice

                    selectedAddress = addressInfo

                    // The detail field is cleared in both branches, and name and phone are kept.
                    if (selectedViewIndex > 1) {
                        fillAddressFields(address.title, "")
                    } else {
                        tv_address.text = address.title

                        et_address_detail.setText("")
                    }

                    // 检测与发件人之间距离
                    measureRouteDistance(selectedViewIndex, addressInfo)
                }
            } else if (requestCode == contactRequestCode) {
                // The picked contact's _ID selects its phone rows, and the first row supplies the
                // display name and number. A contact with no phone rows changes nothing.
                val cursor = managedQuery(intent!!.data, null, null, null, null)

                val resolver = contentResolver

                if (cursor.moveToFirst()) {
                    val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    // 取得电话本中开始一项的光标
                    val phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null)

                    if (phones.moveToFirst()) {
                        val contact = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        // 获得联系人电话号码
                        val phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))


                        if (selectedViewIndex > 1) {
                            // Spaces and hyphens are stripped, so "12-34 56" becomes "123456".
                            // Node 1 also runs the number through formatPhoneNumber, while other
                            // nodes get the stripped number only.
                            fillAddressFields(userName = contact, phoneNumber = phoneNumber.replace(" ", "").replace("-", ""))
                        } else {
                            // 设置联系人姓名
                            et_user_name.setText(contact)

                            // 设置联系人电话

                            et_phone_number.error = null

                            et_phone_number.setText(formatPhoneNumber(phoneNumber.replace(" ", "").replace("-", "")))
                        }
                    }
                    phones.close()

                }
            }
        }
    }


    // The toolbar's home button acts like Back; other items return false, so they are not handled
    // here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // 返回
                onBackPressed()

                return true
            }
        }

        return false
    }
}
