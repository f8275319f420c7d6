/*
 * Holds one user's account record so it can be passed between Android components as a Parcelable.
 * It includes phone, nickname, balance, coupons, passwords and status flags. Most fields are
 * Strings, even counts, amounts and flags. Only PAY_PASSWORD and COUPON_COUNT are nullable and
 * default to null, so every other argument must be supplied when constructing.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 *descripttion: 用户信息数据实体
 */
@PaperParcel
data class UserInfoDataBean(
        /**
         * 支付密码
         */
        var PAY_PASSWORD:String?=null,
        /**
         * 手机
         */
        var PHONE:String,
        /**
         * 是否删除
         */
        val ISDEL:String,
        /**
         * 邀请码
         */
        val INVITECODE:String,
        /**
         * 可用优惠券
         */
        val DISCOUNTS:String,
        /**
         * 头像路径
         */
        var HEAD_IMAGE:String,
        /**
         * 登陆次数
         */
        val LOGIN_COUNT:String,
        /**
         * 昵称
         */
        var NAME:String,
        /**
         * 金额
         */
        var BALANCE:String,
        /**
         * 二维码
         */
        val IMG_QRCODE:String,

        /**
         * 推荐人id
         */
        val PARENT_ID:String,

        val result:String,

        val COUPON_NAMES:List<String>,

        /**
         * 优惠券数量
         */
        var COUPON_COUNT:String?=null,

        /**
         * 区
         */
        val DISTRICT:String,
        /**
         * 密码
         */
        val PASSWORD:String,
        /**
         * 用户id
         */
        val MEMBER_ID:String,

        /**
         * 创建时间
         */
        val CREATE_TIME:String,
        /**
         * vip
         */
        val VIP:String,
        /**
         * 是否冻结
         */
        val FROZEN:String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserInfoDataBean> = PaperParcelUserInfoDataBean.CREATOR
    }

}
