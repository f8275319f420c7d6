/*
 * Builds an order before payment from the stored sender, one receiver or a list of receivers, a
 * goods type and name, the weight and a remark. getOrderPriceTemplate supplies the price template
 * for the sender's district, and for the goods type once one is picked. showPrice recomputes the
 * price locally whenever receivers, weight or template change. Done saves either a single order or
 * a route order and passes the server's order to PayActivity; this screen finishes on the
 * payment-success event. Receivers edited in AddAddressActivity come back over RxBus and replace
 * the current ones.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.sollevia.retrofitutilskt.parcelable.GoodTypeChildList
import com.sollevia.retrofitutilskt.parcelable.GoodTypeChildListRemark
import com.sollevia.retrofitutilskt.parcelable.GoodTypeListInfo
import com.sollevia.retrofitutilskt.parcelable.OrderGoodsTypeListInfoChild
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateDataBean
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfo
import com.sollevia.retrofitutilskt.parcelable.ReceiverAddressListInfo
import com.sollevia.retrofitutilskt.parcelable.RouteReceiverAddressJsonInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.adapter.GoodTypeChildAdapter
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.utils.TimeUtils
import com.alritia.xyc.widget.FullyGridLayoutManager
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_pre_order.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Order confirmation before payment. AddAddressActivity starts it with one receiver under
 * "addressInfo" or several under "addressInfoList"; the sender is the stored "sendAddressInfo".
 */
class PreOrderActivity : BaseActivity() {

    val instance: PreOrderActivity by lazy { this }

    /**
     * The single receiver; null whenever mAddressInfoList is in use.
     */
    var mAddressInfo: CommonAddressListInfoDataChild? = null
    /**
     * The receivers of a route order; while this is non-null, Done saves a route order.
     */
    var mAddressInfoList: ArrayList<CommonAddressListInfoDataChild>? = null
    /**
     * The sender as Gson JSON, read through createPersistentValue under "sendAddressInfo". When it
     * is empty, onCreate redirects to the sender form.
     */
    var mSendAddressInfoStr: String by createPersistentValue(instance, "sendAddressInfo", "")

    /**
     * Parsed from mSendAddressInfoStr in onCreate, and left unset when onCreate returns early.
     */
    lateinit var mSendAddressInfo: CommonAddressListInfoDataChild
    lateinit var mProgressDialog: LoadingDialog
    lateinit var mGoodsTypeDialog: BottomSheetDialog
    /**
     * Null until the first template arrives; the price stays blank until then.
     */
    var mOrderPriceTemplateDataBean: OrderPriceTemplateDataBean? = null

    /**
     * Goods types from the last getGoodTypeList reply, in the same order as the type grid.
     */
    private var mGoodsTypeList: List<OrderGoodsTypeListInfoChild> = ArrayList()
    private var mGoodsType: OrderGoodsTypeListInfoChild? = null
    /**
     * The chosen goods name, empty when none is chosen, and cleared whenever the type changes.
     */
    private var mGoodsName: String = ""
    private var mGoodsNameList: List<GoodTypeChildListRemark> = ArrayList()
    private lateinit var mGoodsTypeAdapter: GoodTypeChildAdapter
    private lateinit var mGoodsNameAdapter: GoodTypeChildAdapter

    /**
     * Sent as the pickup time in both saves and in the template request.
     */
    private val getTime = "立即取件"
    /**
     * The type of a single-receiver order and of the price-template request.
     */
    private val orderType = "100201"
    // several receivers make a route order (路线巴士), the type RouteOrderSaveJsonInfo defaults to
    private val routeOrderType = "100204"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_order)
        setupToolbar(toolbar, "确认订单")
        mProgressDialog = createProgressDialog(instance)
        // Either extra may be missing. If both are, the fields stay null and receivers() is empty.
        intent.extras?.let {
            mAddressInfo = it.getParcelable("addressInfo")
            mAddressInfoList = it.getParcelableArrayList("addressInfoList")
        }
        // AddAddressActivity hands the receivers over whether or not a sender is stored: without one
        // the sender form (type 1, as the home page opens it) comes first.
        if (TextUtils.isEmpty(mSendAddressInfoStr)) {
            showToast("请输入寄件人地址")
            startActivity(Intent(instance, AddAddressActivity::class.java).putExtra("type", 1))
            // finish plus return, so none of the setup below runs without a sender.
            finish()
            return
        }
        mSendAddressInfo = Gson().fromJson(mSendAddressInfoStr, CommonAddressListInfoDataChild::class.java)
        tv_send_address.text = addressText(mSendAddressInfo)
        showReceivers()
        initRxEvents()
        setupGoodsTypeDialog()

        // Edited receivers return through initRxEvents, which refreshes the text and the price.
        tv_receive_address.setOnClickListener { modifyReceivers() }
        tv_goods_type.setOnClickListener { mGoodsTypeDialog.show() }
        tv_price_rule.setOnClickListener { showPriceRule() }
        et_weight.addTextChangedListener(object : TextWatcher {
            // Each edit of the weight re-prices the order.
            override fun afterTextChanged(s: Editable) = showPrice()
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        btn_done.setOnClickListener {
            // A route order whenever a list is present, even one with a single entry; otherwise
            // the single receiver.
            if (mAddressInfoList != null) saveRouteOrder() else saveOrder()
        }
        loadGoodsTypes()
        // The first template covers the district alone, before any goods type is chosen;
        // selectGoodsType fetches it again with the type.
        loadOrderPriceTemplate(null)
    }

    fun initRxEvents() {
        // AddAddressActivity in modify mode returns one receiver (INDEX 2) or a ReceiverAddressListInfo.
        RxBus.getDefault().subscribe(CommonAddressListInfoDataChild::class.java, bindToLifecycle(), Consumer<CommonAddressListInfoDataChild> {
            // Only addresses posted with INDEX 2 count as receivers here. One such address
            // replaces route mode with a single receiver.
            if (it.INDEX == 2) {
                mAddressInfo = it
                mAddressInfoList = null
                showReceivers()
            }
        })
        // A posted list switches to route mode; a post without a list is ignored.
        RxBus.getDefault().subscribe(ReceiverAddressListInfo::class.java, bindToLifecycle(), Consumer<ReceiverAddressListInfo> {
            if (it.receiverAddressList != null) {
                mAddressInfo = null
                mAddressInfoList = it.receiverAddressList
                showReceivers()
            }
        })
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            when (it) {
                AppConstants.orderPaySuccessEvent -> finish()
            }
        })
    }

    /**
     * The route list comes back sorted by RouteDistanceComparator. sortedWith returns a new list,
     * so mAddressInfoList keeps its order. A single receiver gives a one-element list; with
     * neither, the list is empty and the price loop adds nothing.
     */
    fun receivers(): List<CommonAddressListInfoDataChild> {
        val list = mAddressInfoList
        if (list != null) return list.sortedWith(RouteDistanceComparator<CommonAddressListInfoDataChild>())
        return if (mAddressInfo != null) listOf(mAddressInfo!!) else ArrayList()
    }

    fun addressText(info: CommonAddressListInfoDataChild): String {
        // Missing fields print as empty: address "A", null detail, name "B" and phone "C" give
        // "A", a newline, then "B C".
        return "${info.ADDRESS ?: ""}${info.ADDRESS_DTEAIL ?: ""}\n${info.USER_NAME ?: ""} ${info.PHONE ?: ""}"
    }

    fun showReceivers() {
        tv_receive_address.text = receivers().joinToString("\n") { addressText(it) }
        showPrice()
    }

    /**
     * Sends whichever receivers are in use. The result arrives through the RxBus subscriptions,
     * not as an activity result.
     */
    fun modifyReceivers() {
        val intent = Intent(instance, AddAddressActivity::class.java)
        intent.putExtra("type", 2)
        intent.putExtra("isModify", true)
        if (mAddressInfoList != null) {
            intent.putParcelableArrayListExtra("receive_address_info_List", mAddressInfoList)
        } else {
            intent.putExtra("receive_address_info", mAddressInfo)
        }
        startActivity(intent)
    }

    fun setupGoodsTypeDialog() {
        mGoodsTypeDialog = BottomSheetDialog(instance)
        val view = LayoutInflater.from(instance).inflate(R.layout.layout_pre_order_goods_type, null)
        val typeList = view.findViewById<RecyclerView>(R.id.recyclerview_goods_type)
        val nameList = view.findViewById<RecyclerView>(R.id.recyclerview_goods_name)
        typeList.layoutManager = FullyGridLayoutManager(instance, 4)
        nameList.layoutManager = FullyGridLayoutManager(instance, 4)
        // The position check stops a negative adapter position from indexing mGoodsTypeList.
        mGoodsTypeAdapter = GoodTypeChildAdapter(ArrayList()) { position, _ ->
            if (position >= 0) selectGoodsType(mGoodsTypeList[position])
        }
        mGoodsNameAdapter = GoodTypeChildAdapter(ArrayList()) { _, remark ->
            mGoodsName = remark.REMARK ?: ""
            // Rebuilds the name list, marking only the entries whose REMARK equals the chosen
            // name.
            mGoodsNameAdapter.setGoodTypeList(mGoodsNameList.map { GoodTypeChildListRemark(it.REMARK, it.REMARK == mGoodsName) })
            showGoodsType()
        }
        typeList.adapter = mGoodsTypeAdapter
        nameList.adapter = mGoodsNameAdapter
        view.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(PreOrderDismissListener(mGoodsTypeDialog))
        view.findViewById<View>(R.id.btn_done).setOnClickListener(DialogDismissIfShowingListener(mGoodsTypeDialog))
        mGoodsTypeDialog.setContentView(view)
        mGoodsTypeDialog.setOnShowListener(BottomSheetShowListener)
    }

    /**
     * Choosing a type clears the name and marks only this type, then fetches its names and a
     * template priced for it.
     */
    fun selectGoodsType(goodsType: OrderGoodsTypeListInfoChild) {
        mGoodsType = goodsType
        mGoodsName = ""
        mGoodsTypeAdapter.setGoodTypeList(mGoodsTypeList.map { GoodTypeChildListRemark(it.NAME, it == goodsType) })
        showGoodsType()
        loadGoodsNames(goodsType.GOODSTYPE_ID)
        loadOrderPriceTemplate(goodsType.GOODSTYPE_ID)
    }

    fun showGoodsType() {
        // The type name, plus "/name" once a name is chosen; empty while no type is chosen.
        tv_goods_type.text = if (mGoodsType == null) "" else mGoodsType!!.NAME + (if (TextUtils.isEmpty(mGoodsName)) "" else "/$mGoodsName")
    }

    fun showPriceRule() {
        val builder = AlertDialog.Builder(instance)
        val view = LayoutInflater.from(instance).inflate(R.layout.dialog_order_price_rule, null)
        builder.setView(view)
        val dialog = builder.create()
        view.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(PriceRuleCloseListener(dialog))
        dialog.show()
        // The fixed 276 × 400 dp size is set after show(), once the dialog's window is on screen.
        dialog.window.setLayout(DensityUtils.dip2px(instance, 276f), DensityUtils.dip2px(instance, 400f))
    }

    /**
     * Route distance of a receiver from the sender, in km with two decimals.
     */
    fun distanceKm(info: CommonAddressListInfoDataChild): Double = DecimalCalculator.divide(info.ROUTE_DISTANCE, 1000, 2)

    /**
     * Whole kilograms from the weight field; an empty field gives 0.
     */
    fun weight(): Int = if (TextUtils.isEmpty(et_weight.text)) 0 else et_weight.text.toString().toInt()

    /**
     * The price of the template: per receiver the distance fee of its tiers and the goods type's
     * fee, then the added weight over 5 kg.
     */
    fun calculatePrice(template: OrderPriceTemplateDataBean): Double {
        // Take tiers [10] and [start 3, end 10, money 2] under the default state, at 5.3 km. The
        // first tier gives 10, and the second adds 2 × ceil(min(5.3, 10) − 3), which is 2 × 3 = 6.
        // The total is 16, plus the goods type's money. The 1e-9 keeps whole distances from
        // rounding up: at exactly 5 km the second tier adds 2 × 2. Under state "2" that tier adds
        // 2 once; under state "3" the price becomes 2.
        var total = 0.0
        receivers().forEach {
            val km = distanceKm(it)
            var price = 0.0
            // Tiers are walked in order. The first sets the base price whatever the distance;
            // later ones apply only once km passes their START_DISTINCE. A missing or unparsable
            // END_DISTINCE leaves a tier open-ended.
            template.zifei?.forEachIndexed { index, zifei ->
                val end = zifei.END_DISTINCE?.toDoubleOrNull() ?: Double.MAX_VALUE
                if (index == 0) {
                    price = zifei.MODEL_MONEY
                } else if (km > zifei.START_DISTINCE) {
                    price = when (template.moban?.STATE) {
                        "2" -> price + zifei.MODEL_MONEY
                        "3" -> zifei.MODEL_MONEY
                        else -> price + zifei.MODEL_MONEY * Math.ceil(Math.min(km, end) - zifei.START_DISTINCE - 1e-9)
                    }
                }
            }
            total = DecimalCalculator.add(total, price + (template.GOODSTYPE?.MONEY ?: 0))
        }
        // Only the first add-weight entry counts; with none, weight adds nothing.
        val addWeightPrice = if (template.addWeightList != null && template.addWeightList!!.isNotEmpty()) template.addWeightList!![0].MONEY!!.toDouble() else 0.0
        // Charged once per order, not per receiver: 8 kg at 2 per kg adds (8 − 5) × 2 = 6, and 5
        // kg or less adds nothing.
        if (weight() > 5) total = DecimalCalculator.add(total, DecimalCalculator.multiply(weight() - 5, addWeightPrice))
        return total
    }

    /**
     * The price is shown as the Double's text, and is blank without a template.
     */
    fun showPrice() {
        val template = mOrderPriceTemplateDataBean
        tv_price.text = if (template == null) "" else calculatePrice(template).toString()
    }

    fun loadGoodsTypes() {
        RequestHelper.of(instance).getGoodTypeList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<GoodTypeListInfo>() {
                    override fun onSuccess(mGoodTypeListInfo: GoodTypeListInfo) {
                        if (mGoodTypeListInfo.result.toBoolean()) {
                            // A missing pd gives an empty type list.
                            mGoodsTypeList = mGoodTypeListInfo.pd?.list ?: ArrayList()
                            mGoodsTypeAdapter.setGoodTypeList(mGoodsTypeList.map { GoodTypeChildListRemark(it.NAME, false) })
                        } else {
                            showToast(mGoodTypeListInfo.result)
                        }
                    }
                })
    }

    fun loadGoodsNames(goodsTypeId: String) {
        // Names are looked up for the sender's district, sent as empty when the sender has none.
        RequestHelper.of(instance).findGoodsValue(goodsTypeId, mGoodsName, mSendAddressInfo.DISTRICT ?: "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<GoodTypeChildList>() {
                    override fun onSuccess(mGoodTypeChildList: GoodTypeChildList) {
                        if (mGoodTypeChildList.result.toBoolean()) {
                            mGoodsNameList = mGoodTypeChildList.remarkList
                            mGoodsNameAdapter.setGoodTypeList(mGoodsNameList)
                        } else {
                            showToast(mGoodTypeChildList.result)
                        }
                    }
                })
    }

    fun loadOrderPriceTemplate(goodsTypeId: String?) {
        RequestHelper.of(instance).getOrderPriceTemplate(mSendAddressInfo.DISTRICT ?: "", getTime, orderType, goodsTypeId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<OrderPriceTemplateInfo>() {
                    override fun onSuccess(mOrderPriceTemplateInfo: OrderPriceTemplateInfo) {
                        // Each successful reply replaces the template and re-prices, so the last
                        // reply to arrive sets the price.
                        if (mOrderPriceTemplateInfo.result!!.toBoolean()) {
                            mOrderPriceTemplateDataBean = mOrderPriceTemplateInfo.pd
                            showPrice()
                        } else {
                            showToast(mOrderPriceTemplateInfo.result!!)
                        }
                    }
                })
    }

    fun saveOrder() {
        // Handles only the single-receiver case and does nothing when no receiver is set.
        val receiver = mAddressInfo ?: return
        val send = mSendAddressInfo
        mProgressDialog.show()
        // The arguments are positional. The distance is the receiver's route km, and the weight is
        // the whole kilograms from weight().
        RequestHelper.of(instance).saveOrder(send.POINT_X, send.POINT_Y, send.USER_NAME, send.PHONE, send.ADDRESS, send.ADDRESS_DTEAIL,
                receiver.POINT_X, receiver.POINT_Y, receiver.USER_NAME, receiver.PHONE, receiver.ADDRESS, receiver.ADDRESS_DTEAIL,
                send.DISTRICT, getTime, et_remark.text.toString(), today(), null, mGoodsType?.GOODSTYPE_ID, "1", "",
                distanceKm(receiver).toString(), getTime, "0", send.PROVICE, "0", mGoodsName, send.CITY, weight().toString(),
                mGoodsType?.GOODSTYPE_ID, null, orderType, "0", null)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(preOrderObserver())
    }

    /**
     * Builds one child per receiver, in receivers() order. totalDistance sums their km, e.g. 1.2 +
     * 3.45 = 4.65. Null sender fields are sent as empty strings.
     */
    fun saveRouteOrder() {
        val send = mSendAddressInfo
        val sonList = ArrayList<RouteReceiverAddressJsonInfo>()
        var totalDistance = 0.0
        receivers().forEach {
            sonList.add(RouteReceiverAddressJsonInfo(null, it.POINT_X, it.POINT_Y, it.USER_NAME, it.PHONE, it.ADDRESS,
                    it.ADDRESS_DTEAIL, distanceKm(it).toString(), it.isDrop))
            totalDistance = DecimalCalculator.add(totalDistance, distanceKm(it))
        }
        mProgressDialog.show()
        // The children are sent as JSON, serialised with the RouteReceiverAddressListType type.
        RequestHelper.of(instance).saveRouteOrder("", send.CITY ?: "", routeOrderType, "0", getTime, mGoodsType?.NAME ?: "",
                mGoodsType?.GOODSTYPE_ID ?: "", "0", totalDistance.toString(), "", "", et_remark.text.toString(),
                send.USER_NAME ?: "", send.PHONE ?: "", send.ADDRESS ?: "", send.ADDRESS_DTEAIL ?: "", send.POINT_X ?: "",
                send.POINT_Y ?: "", today(), weight().toString(), "0", "0", "FALSE", send.DISTRICT ?: "", send.PROVICE ?: "",
                "1", Gson().toJson(sonList, RouteReceiverAddressListType().type), "0")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(preOrderObserver())
    }

    /**
     * Today's local date as yyyy-MM-dd, sent with both saves.
     */
    fun today(): String = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))

    /**
     * The saved order goes to PayActivity; this screen stays until the payment succeeds.
     */
    fun preOrderObserver() = object : ResponseObserver<PreOrderInfo>() {
        // Passes the order from the reply under "preOrderInfo", with isRenewals false.
        override fun onSuccess(mPreOrderInfo: PreOrderInfo) {
            if (mPreOrderInfo.result.toBoolean()) {
                val intent = Intent(instance, PayActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("preOrderInfo", mPreOrderInfo.order)
                bundle.putBoolean("isRenewals", false)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showToast(mPreOrderInfo.result)
            }
        }

        override fun onFailure(responseException: HttpResponseException) {
            super.onFailure(responseException)
            showToast(responseException.message.toString())
        }
    }

    /**
     * The toolbar's up arrow acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }
}
