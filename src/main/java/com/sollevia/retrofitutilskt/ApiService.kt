/*
 * Declares the HTTP endpoints of a courier and order backend as a Retrofit interface, with one
 * abstract method per server path, covering login, accounts, orders, payments, addresses, coupons,
 * invites, announcements and app updates. Retrofit builds the implementation: each call's relative
 * path is resolved against the base URL. POST methods marked form-encoded send their @Field
 * arguments as an application/x-www-form-urlencoded body, and @Query arguments go into the URL. A
 * nullable argument passed as null is left out of the request entirely. Each method returns an
 * RxJava Observable, which starts its request only when subscribed and repeats it on every new
 * subscription. The server's reply is converted into the named parcelable type, or returned as a
 * plain String for the two @Body methods, so the converter must accept plain strings for those.
 * Kotlin default values such as type = "1" in checkAppVersion apply only to Kotlin callers, and
 * Java callers must pass every argument.
 */
package com.sollevia.retrofitutilskt

import com.sollevia.retrofitutilskt.parcelable.ADListInfo
import com.sollevia.retrofitutilskt.parcelable.AlipayOrderInfo
import com.sollevia.retrofitutilskt.parcelable.AppVersionInfo
import com.sollevia.retrofitutilskt.parcelable.CancelOrderReasonInfo
import com.sollevia.retrofitutilskt.parcelable.CancelOrderRuleInfo
import com.sollevia.retrofitutilskt.parcelable.CheckVIPUserInfo
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfo
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.FAQListInfo
import com.sollevia.retrofitutilskt.parcelable.GoodTypeChildList
import com.sollevia.retrofitutilskt.parcelable.GoodTypeListInfo
import com.sollevia.retrofitutilskt.parcelable.InviteCodeInfo
import com.sollevia.retrofitutilskt.parcelable.InviteListInfo
import com.sollevia.retrofitutilskt.parcelable.InviteRewardListInfo
import com.sollevia.retrofitutilskt.parcelable.JournalListInfo
import com.sollevia.retrofitutilskt.parcelable.LocationAroudPostmanInfo
import com.sollevia.retrofitutilskt.parcelable.MessageListInfo
import com.sollevia.retrofitutilskt.parcelable.MyCouponListInfo
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfo
import com.sollevia.retrofitutilskt.parcelable.OngoingOrderListCountInfo
import com.sollevia.retrofitutilskt.parcelable.OrderDetailInfo
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateInfo
import com.sollevia.retrofitutilskt.parcelable.OrderStatusCountInfo
import com.sollevia.retrofitutilskt.parcelable.PostManLocationInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfo
import com.sollevia.retrofitutilskt.parcelable.RewardRuleListInfo
import com.sollevia.retrofitutilskt.parcelable.ServicePhoneInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.parcelable.VIPOrderTodayInfo
import com.sollevia.retrofitutilskt.parcelable.VIPOrderUserInfo
import com.sollevia.retrofitutilskt.parcelable.VIPOrderWelfareInfo
import com.sollevia.retrofitutilskt.parcelable.VerificationCodeInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 网络请求接口
 */
interface ApiService {

    /**
     * Interfaces cannot hold instance state, so the companion object gives callers one static-like
     * place, ApiService.baseUrl, to read the server root when building Retrofit. Retrofit only
     * implements the interface's abstract methods and ignores this companion.
     */
    companion object {
        /**
         * Read once, when the companion is first initialised, from the JVM system property
         * "xyc.server". If that property is not set, getProperty returns null and the literal
         * after ?: is used instead. The setter is private and nothing shown assigns it, so the
         * value stays as first read. The URL must end in "/" for the relative paths below to be
         * appended. With a base ending ".../api/", login resolves to
         * ".../api/appmember/memberLogin". Without the final slash, Retrofit replaces the last
         * segment and the request goes to ".../appmember/memberLogin".
         */
        var baseUrl = System.getProperty("xyc.server") ?: "https://api.courier.example/"
            private set
    }

    /*-------------------------------登陆注册修改密码--------------------------------------*/
    /**
     * 发送注册验证码
     */
    @FormUrlEncoded
    @POST("appcode/registersms")
    fun sendRegisterCode(
            /*手机号*/
            @Field("PHONE") phone: String
    ): Observable<VerificationCodeInfo>

    @FormUrlEncoded
    @POST("appmember/memberTestPhone")
    fun verifyPhoneCode(
            /*验证码*/
            @Field("CODE") code: String,
            /*手机号*/
            @Field("PHONE") phone: String

    ): Observable<VerificationCodeInfo>

    /**
     * 注册会员
     */
    @FormUrlEncoded
    @POST("appmember/memberRegister")
    fun registerMember(
            /*手机号*/
            @Field("PHONE") phone: String,
            /*密码*/
            @Field("PASSWORD") password: String,
            /*绑定邀请码*/
            @Field("INVITECODE") inviteCode: String,
            /*编码*/
            @Field("DISTRICT") district: String,
            /*验证码*/
            @Field("CODE") code: String
    ): Observable<UserInfo>

    /**
     * 用户登陆
     */
    @FormUrlEncoded
    @POST("appmember/memberLogin")
    fun login(
            /*TODO    设备token*/
            @Field("REGISTRATION_ID") REGISTRATION_ID: String,
            /*手机号*/
            @Field("PHONE") phone: String,
            /*密码*/
            @Field("PASSWORD") password: String
    ): Observable<UserInfo>


    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("appmember/memberSetPassword")
    fun setPassword(
            /*手机号*/
            @Field("PHONE") phone: String,
            /*密码*/
            @Field("PASSWORD") password: String
    ): Observable<UserInfo>

    /*--------------------------个人信息和账户管理-------------------------------------*/
    /**
     * 查询会员余额
     */
    @POST("appmember/queryMemberBalance")
    fun getMemberBalance(): Observable<MyUserBalanceInfo>

    /**
     * 申请成为代理
     */
    @FormUrlEncoded
    @POST("appmember/agentApply")
    fun applyAgent(
            /*所在城市*/
            @Field("TARGET_CITY") cityName: String,
            /*姓名*/
            @Field("NAME") name: String,
            /*手机号*/
            @Field("PHONE") phone: String,
            /*从事行业*/
            @Field("INDUSTRY") industry: String
    ): Observable<CommonResultInfo>

    /**
     * 用户信息-检验是否与VIP(非司机)
     */
    @POST("appmember/appIsApplyVIP")
    fun isApplyVip(): Observable<CheckVIPUserInfo>

    /**
     * 申请成为VIP会员(非司机)
     */
    @FormUrlEncoded
    @POST("appmember/appApplyVIP")
    fun applyVip(
            /*申请人*/
            @Field("APPLYNAME") APPLYNAME: String,
            /*申请类型*/
            @Field("APPLYTYPE") APPLYTYPE: String,
            /*申请人手机*/
            @Field("APPLYPHONE") APPLYPHONE: String,
            /*申请人地址*/
            @Field("APPLYADDRESS") APPLYADDRESS: String,
            /*代理编码*/
            @Field("APPLYCODE") APPLYCODE: String
    ): Observable<CommonResultInfo>

    /**
     * 收支明细
     */
    @GET("appOrder/appGetUserPayLog")
    fun getUserPayLog(
        /*款项类型*/
        @Query("TYPE") TYPE: String?,
        /*最大页数*/
        @Query("PAGE_SIZE") PAGE_SIZE: String,
        /*分页页数*/
        @Query("pageCount") pageCount: String,
        /*开始时间*/
        @Query("FROM_TIME") FROM_TIME: String,
        /*结尾时间*/
        @Query("END_TIME") END_TIME: String
    ): Observable<JournalListInfo>

    /**
     * 用户信息-修改密码-获取验证码
     */
    @FormUrlEncoded
    @POST("appmember/appSendChangePasswordCode")
    fun sendChangePasswordCode(
            @Field("PHONE") phone: String
    ): Observable<VerificationCodeInfo>

    /**
     * 用户信息-修改密码
     */
    @FormUrlEncoded
    @POST("appmember/memberChangePassword")
    fun changePassword(
            /*原密码*/
            @Field("PASSWORD_OLD") passwordOld: String,
            /*新密码*/
            @Field("PASSWORD_NEW") passwordNew: String
    ): Observable<CommonResultInfo>

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("appmember/memberSetPayPassword")
    fun setPayPassword(
            /*支付密码*/
            @Field("PAY_PASSWORD") payPassword: String
    ): Observable<CommonResultInfo>


    /*------------------------------订单信息------------------------------*/

    /**
     * 获取企业/个人订单
     */
    @GET("appOrder/getMemberOrderListOrderByCondition")
    fun getMemberOrderList(
            /*订单状态*/
            @Query("STATE") STATE: String?,
            /*时间排列*/
            @Query("STATETIME") STATETIME: String?,
            /*结束时间*/
            @Query("ENDTIME") ENDTIME: String?,
            /*订单页数*/
            @Query("PAGE") PAGE: Int
    ): Observable<MyOrderInfo>

    /**
     * 获取会员在途订单列表数量
     */
    @GET("appOrder/getMemberOngoingOrderListCount")
    fun getOngoingOrderCount(): Observable<OngoingOrderListCountInfo>

    /**
     * 获取会员订单列表各状态数量
     */
    @POST("appOrder/appGetCountOfMemberOrderList")
    fun getOrderStatusCount(): Observable<OrderStatusCountInfo>

    /**
     * 加急打赏
     */
    @FormUrlEncoded
    @POST("appOrder/payLog")
    fun recordPayLog(
            /*订单id*/
            @Field("ORDER_ID") ORDER_ID: String,
            /*打赏数额*/
            @Field("COUNT") COUNT: String,
            /*类型*/
            @Field("TYPE") TYPE: String
    ): Observable<CommonResultInfo>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("appOrderfrom/orderCancel")
    fun cancelOrder(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*违约金*/
            @Field("DUTY") duty: String,
            /*原因*/
            @Field("REMARK") reason: String
    ): Observable<CommonResultInfo>

    /**
     * 查取消订单规则
     */
    @POST("appuser/appOrderComplaits")
    fun getOrderComplaints(): Observable<CancelOrderRuleInfo>

    /**
     * 取消订单时的原因
     */
    @FormUrlEncoded
    @POST("appOrderfrom/queryCancelDuty")
    fun queryCancelDuty(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String
    ): Observable<CancelOrderReasonInfo>

    /**
     * 修改订单状态
     */
    @FormUrlEncoded
    @POST("appOrder/appSaveOrderDetailMember")
    fun updateOrderState(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*订单状态*/
            @Field("STATE") state: String
    ): Observable<CommonResultInfo>

    /**
     * 订单加价
     */
    @FormUrlEncoded
    @POST("appOrderfrom/appPriceMarkup")
    fun setPriceMarkup(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*费用*/
            @Field("MONEY") money: String,
            /*支付方式*/
            @Field("TYPE") payType: String
    ): Observable<CommonResultInfo>

    /**
     * 订单余额支付
     */
    @FormUrlEncoded
    @POST("appOrderfrom/orderBalancePay")
    fun orderBalancePay(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*优惠卷ID*/
            @Field("COUPONLIST_ID") couponId: String?,
            /*支付金额*/
            @Field("MONEY") money: String,
            /*加急费用*/
            @Field("MAKEUP") markup: String
    ): Observable<CommonResultInfo>

    /**
     * VIP包月快递/批量订单
     */
    @POST("appOrder2/checkToChargeOrder")
    fun checkToChargeOrder(): Observable<VIPOrderUserInfo>

    /**
     * 获取路费价格提示
     */
    @FormUrlEncoded
    @POST("appOrder/findVipModelMoney")
    fun findVipModelMoney(
            /*typeID*/
            @Field("TYPEID") typeId: String,
            /*VIPID*/
            @Field("VIP") vipID: String,
            /*下单星期*/
            @Field("THISTIME") THISTIME: String,
            /*地址编码*/
            @Field("DISTRICT") districtID: String
    ): Observable<VIPOrderWelfareInfo>

    /**
     * 生成订单-获取单价模板
     */
    @FormUrlEncoded
    @POST("appOrder/appNoLoginToSaveOrder1")
    fun getOrderPriceTemplate(
            /*地址编码*/
            @Field("DISTRICT") districtID: String,
            /*下单时间*/
            @Field("ORDERTIME") orderTime: String,
            /*订单类型*/
            @Field("ORDERTYPE") orderType: String,
            /*物品类型*/
            @Field("GOODSTYPE_ID") goodType: String?
    ): Observable<OrderPriceTemplateInfo>

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("appOrderfrom/appSaveOrder")
    fun saveOrder(
            @Field("SEND_POINT_X") sendPointX: String?,
            @Field("SEND_POINT_Y") sendPointY: String?,
            @Field("SEND_NAME") sendName: String?,
            @Field("SEND_PHONE") sendPhone: String?,
            @Field("SEND_ADDRESS") sendAddress: String?,
            @Field("SEND_ADDRESS_DETAIL") sendAddressDetail: String?,
            @Field("RECEIVE_POINT_X") receivePointX: String?,
            @Field("RECEIVE_POINT_Y") receivePointY: String?,
            @Field("RECEIVE_NAME") receiveName: String?,
            @Field("RECEIVE_PHONE") receivePhone: String?,
            @Field("RECEIVE_ADDRESS") receiveAddress: String?,
            @Field("RECEIVE_ADDRESS_DETAIL") receiveAddressDetail: String?,
            @Field("DISTRICT") districtId: String?,
            @Field("GETTIME") getTime: String?,
            @Field("REMARK") remark: String?,
            @Field("GETDAY") getDay: String?,
            @Field("ORDER_ID") orderId: String?,
            @Field("GOODTYPE") goodsType: String?,    /*物品类型传Id*/
            @Field("CHANNEL") channel: String?,
            @Field("TOTAL_TIME") totalTime: String?,
            @Field("TOTAL_DISTANCE") totalDistance: String?,   //TODO 总距离
            @Field("ORDERTIME") orderTime: String?,     //TODO 下单时间，立即发货或预约发货(当前时间+预约上门时间)
            @Field("ORDERLEVEL") orderLevel: String?,    //TODO 发货时间字段
            @Field("ORDER_PROVINCE") orderProvince: String?,
            @Field("MARKUP") markup: String?,
            @Field("GOODS_NAME") goodsName: String?,
            @Field("CITY") city: String?,
            @Field("WEIGHT") weight: String?,
            @Field("GOODSTYPE_ID") goodsTypeId: String?,
            @Field("TRANSPORT_TYPE") transportType: String?,
            @Field("ORDERTYPE") orderType: String?,
            @Field("ADD_WEIGHT") addWeight: String?,
            @Field("TYPEID") typeId: String?
    ): Observable<PreOrderInfo>

    /**
     * VIP包月生成/快递批量订单
     */
    @FormUrlEncoded
    @POST("appOrderfrom/appSaveRouteOrder")
    fun saveRouteOrder(
            /*订单号不传*/
            @Field("ORDER_ID") orderId: String,
            @Field("CITY") city: String,
            /*订单类型
			 * 1-紧急订单
			 * 3-快递包月
			 * 4-普通订单
			 * 6-APP批量
			 * 7-VIP包月订单*/
            @Field("ORDERTYPE") type: String,
            /*紧急订单级别
			 * 1-60分钟
			 * 2-30分钟这个随便传，没有字段*/
            @Field("ORDERLEVEL") orderLevel: String,
            /*下单时间
			 * (当前时间+预约上门时间)*/
            @Field("GETTIME") orderTime: String,
            /*物品类型(中文)*/
            @Field("GOODTYPE") goodsType: String,
            /*物品Id*/
            @Field("GOODSTYPE_ID") goodsTypeId: String,
            /*是否需要保费
			 * 0-否
			 * 1-是*/
            @Field("GOODINSURANCE") goodInsurance: String,
            /*TODO    总距离*/
            @Field("TOTAL_DISTANCE") totalDistance: String,
            /*TODO    总时间*/
            @Field("TOTAL_TIME") totalTime: String,
            /*TODO    extera(可忽略)*/
            @Field("EXTERA") extera: String,
            @Field("REMARK") remark: String,
            /*TODO    发送方姓名*/
            @Field("SEND_NAME") sendName: String,
            /*TODO    发送方电话*/
            @Field("SEND_PHONE") sendPhone: String,
            /*TODO    发送方地址*/
            @Field("SEND_ADDRESS") sendAddress: String,
            @Field("SEND_ADDRESS_DETAIL") sendAddressDetail: String,
            /*地址坐标X*/
            @Field("SEND_POINT_X") sendPointX: String,
            /*地址坐标Y*/
            @Field("SEND_POINT_Y") sendPointY: String,
            /*3-上门时间Id
			 * 1-立即发货
			 * 2-指定时间
			 * 3-取消*/
            @Field("GETDAY") getDay: String,
            /*货物重量*/
            @Field("WEIGHT") weight: String,
            /*货物增重*/
            @Field("ADD_WEIGHT") addWeight: String,
            /*是否加保
			 * 0-未保 1-已保*/
            @Field("HAVE_GOODINSURANCE") insurance: String,
            /*货物价值*/
            @Field("EARNEST") earnest: String,
            /*地址编码*/
            @Field("ORDER_DISTRICT") districtId: String,
            /*省份*/
            @Field("ORDER_PROVINCE") province: String,
            /*TODO    订单途径(0为微信小程序途径,1为安卓Apk)*/
            @Field("CHANNEL") channel: String,
            /*货物列表*/
            @Field("SONLIST") goodsList: String,
            /*加价钱*/
            @Field("MARKUP") markup: String?
    ): Observable<PreOrderInfo>

    /**
     * VIP包月批量下单2-公共2
     */
    @FormUrlEncoded
    @POST("appOrder/appVIPSaveOrderIMG")
    fun saveVipOrderWithImage(
            /*TODO    ORDER_ID*/
            @Field("ORDER_ID") ORDER_ID: String,
            /*订单类型
			 * 1-紧急
			 * 2-会员
			 * 3-包月
			 * 4-普通
			 * 6-批量*/
            @Field("ORDERTYPE") ORDERTYPE: String,
            /*TODO    ORDERLEVEL*/
            @Field("ORDERLEVEL") ORDERLEVEL: String,
            @Field("SEND_POINT_X") sendPointX: String,
            @Field("SEND_POINT_Y") sendPointY: String,
            /*记录地址*/
            @Field("SEND_NAME") sendName: String,
            /*TODO    SEND_PHONE*/
            @Field("SEND_PHONE") SEND_PHONE: String,
            /*如果不是用MAP,就只传SEND_ADDRESS*/
            @Field("SEND_ADDRESS") SEND_ADDRESS: String,
            /*是否有批量物品 == null,是-否*/
            @Field("ORDER_SON_COUNT") ORDER_SON_COUNT: String,
            /*是否需要保险
			 * 0-否
			 * 1-是*/
            @Field("GOODINSURANCE") GOODINSURANCE: String,
            /*用户偏好*/
            @Field("MEMBER_PREFERENCES") MEMBER_PREFERENCES: String,
            /*备注信息*/
            @Field("REMARK") remark: String,
            /*上门时间
			 * 1-立即
			 * 2-指定
			 * 3-取消*/
            @Field("GETTIME") GETTIME: String,
            /*上门Id*/
            @Field("GETDAY") GETDAY: String,
            /*区域*/
            @Field("ORDER_DISTRICT") districtId: String,
            /*城市*/
            @Field("CITY") city: String,
            /*省份*/
            @Field("ORDER_PROVINCE") province: String,
            /*是否保险
			 * 0-无保险
			 * 1-有保险*/
            @Field("HAVE_GOODINSURANCE") needInsurance: String,
            /*TODO    天气(可忽略)*/
            @Field("WEATHER") WEATHER: String?,
            /*验证密文*/
            @Field("VIPIMG") VIPIMG: String
    ): Observable<CommonResultInfo>

    /**
     * VIP包月下单1-公共1
     */
    @FormUrlEncoded
    @POST("appOrder/appVIPSaveOrder")
    fun saveVipOrder(
            /*订单Json内容*/
            @Field("orderJSON") orderJSON: String,
            /*订单类型
			 * 1-紧急
			 * 2-会员
			 * 3-包月
			 * 4-普通
			 * 6-批量*/
            @Field("ORDERTYPE") ORDERTYPE: String,
            /*TODO    SEND_POINT_X*/
            @Field("SEND_POINT_X") sendPointX: String,
            /*TODO    SEND_POINT_Y*/
            @Field("SEND_POINT_Y") sendPointY: String,
            /*总金额*/
            @Field("TOTAL_MONEY") totalMoney: String,
            /*区域*/
            @Field("ORDER_DISTRICT") districtId: String,
            /*城市*/
            @Field("CITY") city: String,
            /*省份*/
            @Field("ORDER_PROVINCE") provinceId: String,
            /*TODO    天气(可忽略)*/
            @Field("WEATHER") weather: String?
    ): Observable<CommonResultInfo>

    /**
     * 异步支付宝-充值中心
     */
    @FormUrlEncoded
    @POST("appOrder/appPayLog")
    fun savePayLog(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*费用*/
            @Field("MONEY") money: String,
            /*TODO    类型(可忽略)*/
            @Field("TYPE") type: String,
            /*用户类型
			 * 1-用户
			 * 1-商家*/
            @Field("USER_TYPE") userType: String,
            /*支付类型
			 * 1-支付宝:
			 * 2-微信
			 * 3-余额
			 * 4-对公转账*/
            @Field("ACCOUNT_TYPE") accountType: String,
            /*TODO    备注(可忽略)*/
            @Field("BZ") bz: String,
            /*TODO    支付方式(可忽略)*/
            @Field("PAY_TYPE") paytype: String,
            /*TODO    支付/订单号(可忽略)*/
            @Field("PAY_NO") payNO: String
    ): Observable<CommonResultInfo>

    /**
     * 获取支付宝订单信息
     */
    @FormUrlEncoded
    @POST("apppay/getAliOrderInfo")
    fun getAliOrderInfo(
            /*订单编号*/
            @Field("ORDER_NO") orderNo: String?,
            /*优惠卷ID*/
            @Field("COUPONLIST_ID") couponId: String?,
            /*支付金额*/
            @Field("TOTAL_AMOUNT") totalAmount: String,
            /*订单标题*/
            @Field("SUBJECT") subject: String
    ): Observable<AlipayOrderInfo>

    /**
     * 计算返佣比例
     */
    @FormUrlEncoded
    @POST("appcommissionratio/getCommissionratio")
    fun getCommissionRatio(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*订单状态
			 * 1-下单
			 * 5-完成*/
            @Field("STATE") state: String,
            /*费用*/
            @Field("SPAY_MONEY") SPAY_MONEY: String
    ): Observable<CommonResultInfo>

    /**
     * 修改订单(支付宝充值成功后修改的)
     */
    @FormUrlEncoded
    @POST("appOrder/appEditOrder")
    fun editOrder(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String,
            /*费用*/
            @Field("SPAY_MONEY") SPAY_MONEY: String,
            /*支付类型*/
            @Field("SPAY_TYPE") SPAY_TYPE: String,
            /*TODO    支付/订单号(可忽略)*/
            @Field("SPAY_NO") SPAY_NO: String
    ): Observable<CommonResultInfo>

    /**
     * 验证支付密码是否正确
     */
    @FormUrlEncoded
    @POST("appOrder/appCheckPayPassword")
    fun verifyPayPassword(
            /*支付密码*/
            @Field("PAY_PASSWORD") PAY_PASSWORD: String
    ): Observable<CommonResultInfo>

    /**
     * 验证登录密码是否正确
     */
    @FormUrlEncoded
    @POST("appOrder/appCheckPassword")
    fun checkPassword(
            /*密码*/
            @Field("PASSWORD") password: String
    ): Observable<CommonResultInfo>

    /**
     * VIP类型根据ID选择时间
     */
    @GET("appOrder/appVIPOrderList")
    fun getVipOrderList(): Observable<VIPOrderTodayInfo>

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("appOrder/appCheckPayPassword")
    fun checkPayPassword(
            /*支付密码*/
            @Field("PAY_PASSWORD") PAY_PASSWORD: String
    ): Observable<CommonResultInfo>

    /**
     * 添加常用地址
     */
    @FormUrlEncoded
    @POST("appuser/appSaveUserAddressBookList")
    fun saveUserAddressBook(
            @Field("USER_NAME") userName: String?,
            @Field("PHONE") phone: String?,
            @Field("PROVICE") proviceId: String?,
            @Field("CITY") city: String?,
            @Field("DISTRICT") districtId: String?,
            @Field("ADDRESS") address: String?,
            @Field("ADDRESS_DTEAIL") addressDetail: String?,
            @Field("POINT_X") pointX: String?,
            @Field("POINT_Y") pointY: String?
    ): Observable<CommonResultInfo>

    /**
     * 获取常用地址列表
     */
    @FormUrlEncoded
    @POST("appuser/appGetUserAddressBookList")
    fun getAddressBookList(
            /*城市*/
            @Field("CITY") CITY: String
    ): Observable<CommonAddressListInfo>

    /**
     * 删除常用地址
     */
    @FormUrlEncoded
    @POST("appuser/appDelUserAddressBookList")
    fun deleteAddressBook(
            /*通信录ID*/
            @Field("ADDRESSBOOK_ID") addressBookId: String
    ): Observable<CommonResultInfo>

    /**
     * 获取快递员位置
     */
    @GET("appOrder/appGetPostmanLocation")
    fun getPostmanLocation(
            /*个人ID*/
            @Query("POSTMAN_ID") postmanId: String?,
            /*订单编号*/
            @Query("ORDER_NO") orderNo: String
    ): Observable<PostManLocationInfo>

    /**
     * 根据坐标获取周边快递员
     */
    @FormUrlEncoded
    @POST("appOrder/appGetPostmanLocationAroud")
    fun getPostmanLocationAround(
            /*地址坐标X*/
            @Field("SEND_POINT_X") pointX: String,
            /*地址坐标Y*/
            @Field("SEND_POINT_Y") pointY: String,
            /*TODO     类型
			 * 0-列表*/
            @Field("TYPE") type: String
    ): Observable<LocationAroudPostmanInfo>

    /**
     * 我的优惠卷
     */
    @GET("appuser/appGetUserCouponList")
    fun getCouponList(
            /*地址编码*/
            @Query("DISTRICT") DISTRICT: String,
            /*城市*/
            @Query("CITY") CITY: String,
            /*分页页数*/
            @Query("pageCount") pageCount: String
    ): Observable<MyCouponListInfo>

    /**
     * 二维码
     */
    @GET("appmember/memberInviteCode")
    fun getInviteCode(): Observable<InviteCodeInfo>

    /**
     * 我的邀请好友
     */
    @GET("appmember/memberDevelop")
    fun getInviteList(): Observable<InviteListInfo>

    /**
     * 我的返佣金额
     */
    @GET("appOrder2/appGetCommissionratioRecord")
    fun getCommissionRatioRecord(): Observable<InviteRewardListInfo>

    /**
     * 规则列表
     */
    @GET("appuser/queryInvReward")
    fun queryInviteReward(
            /*地址编码*/
            @Query("DISTRICT") DISTRICT: String
    ): Observable<RewardRuleListInfo>

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST("appOrder/appGetOrderByID")
    fun getOrderById(
            /*订单ID*/
            @Field("ORDER_ID") orderId: String
    ): Observable<OrderDetailInfo>

    /**
     * 我要意见反馈
     */
    @FormUrlEncoded
    @POST("appmember/memberServicePhone")
    fun getServicePhone(
            /*地址编码*/
            @Field("DISTRICT") districtId: String
    ): Observable<ServicePhoneInfo>

    /**
     * 查询微信订单
     */
    @POST("pay/unifiedorder")
    fun unifiedOrder(@Body body: String): Observable<String>

    /**
     * 查询支付状态
     */
    @POST("pay/orderquery")
    fun orderQuery(@Body body: String): Observable<String>

    /**
     * 启动页、弹出广告接口
     */
    @FormUrlEncoded
    @POST("appadvertisement/advertisementListByCity")
    fun getAdvertisementList(@Field("CITY") city: String): Observable<ADListInfo>

    /**
     * 获取类型列表
     */
    @GET("appannouncement/getAnnouncementByType")
    fun getMessageList(
            /*类型
			 * 1-拍乐快递  2状态消息(订单消息) 5-互动*/
            @Query("TYPE") type: String,
            /*公告类型
			 * 1-通知公告
			 * 2-业务动态
			 * 3-平台简介
			 * 4-安全管理
			 * 5-加盟简介
			 * 6-假期动态*/
            @Query("ANNOUNCEMENT_TYPE") announceType: String,
            /*最大页数*/
            @Query("PAGE_SIZE") PAGE_SIZE: String,
            /*分页页数*/
            @Query("pageCount") pageCount: String,
            /*地址编码*/
            @Query("DISTRICT") DISTRICT: String,
            @Query("SEND_TIME") sendTime: String? = null
    ): Observable<MessageListInfo>

    /**
     * 根据ID获公告详情
     */
    @GET("appannouncement/getAnnouncement")
    fun getAnnouncement(
            /*公告ID*/
            @Query("ANNOUNCEMENT_ID") announceId: String,
            /*类型
			 * 1-主页传1
			 * 2-动态传2*/
            @Query("TYPE") type: String
    ): Observable<CommonResultInfo>

    /**
     * 查询帮助中心
     */
    @GET("appquestionanswer/getQuestionAnswer")
    fun getQuestionAnswers(
            /*问答类型
			 * 1-绑定手机
			 * 2-订单状态
			 * 3-取消订单*/
            @Query("QUESTIONTYPE") type: String
    ): Observable<FAQListInfo>

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("appregion/findVersion")
    fun checkAppVersion(
            /*版本*/
            @Field("VERSION") version: String,
            /*类型*/
            @Field("TYPE") type: String = "1"
    ): Observable<AppVersionInfo>


    /**
     * 更新头像
     */
    @FormUrlEncoded
    @POST("appmember/memberChangeHeadImage")
    fun changeHeadImage(
            /*头像路劲*/
            @Field("filePath") FILEPATH: String
    ): Observable<CommonResultInfo>

    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("appmember/memberChangePhone")
    fun changePhone(
            /*手机号*/
            @Field("PHONE") phone: String,
            /*验证码*/
            @Field("CODE") code: String
    ): Observable<CommonResultInfo>

    /**
     * 修改真实姓名
     */
    @FormUrlEncoded
    @POST("appmember/memberChangeName")
    fun changeName(
            /*名字*/
            @Field("NAME") name: String
    ): Observable<CommonResultInfo>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("appmember/memberChangePayPassword")
    fun changePayPassword(
            /*原支付密码*/
            @Field("PAY_PASSWORD_OLD") PAY_PASSWORD_OLD: String,
            /*新支付密码*/
            @Field("PAY_PASSWORD_NEW") PAY_PASSWORD_NEW: String
    ): Observable<CommonResultInfo>

    /**
     * 生成订单-获取物品值
     */
    @FormUrlEncoded
    @POST("appOrderfrom/appFindGoodsValue")
    fun findGoodsValue(
            /*物品ID*/
            @Field("GOODSTYPE_ID") GOODSTYPEID: String,
            /*物品名字*/
            @Field("GOODS_NAME") GOODSNAME: String,
            /*编码id*/
            @Field("DISTRICT") districtId: String
    ): Observable<GoodTypeChildList>

    /**
     * 选择物品类型
     */
    @POST("appOrder/appGetGoodsType")
    fun getGoodTypeList(): Observable<GoodTypeListInfo>
}
