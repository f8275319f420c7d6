package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserInfoDataBean, which has twenty fields. read and writeToParcel must
 * list them in identical order. Inserting or moving a field on only one side shifts every later
 * value.
 */
final class PaperParcelUserInfoDataBean {
  static final a_2<List<String>> couponNamesAdapter =
          new a<>(d.x);

  static final Parcelable.Creator<UserInfoDataBean> CREATOR
      = new Parcelable.Creator<UserInfoDataBean>() {
    @Override public UserInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserInfoDataBean read(Parcel source) {

      String PAY_PASSWORD = d.x.a(source);
      String PHONE = d.x.a(source);
      String ISDEL = d.x.a(source);
      String INVITECODE = d.x.a(source);
      String DISCOUNTS = d.x.a(source);
      String HEAD_IMAGE = d.x.a(source);
      String LOGIN_COUNT = d.x.a(source);
      String NAME = d.x.a(source);
      String BALANCE = d.x.a(source);
      String IMG_QRCODE = d.x.a(source);
      String PARENT_ID = d.x.a(source);
      String result = d.x.a(source);
      // The coupon name list sits between result and COUPON_COUNT on both sides, and must stay
      // there.
      List<String> COUPON_NAMES = couponNamesAdapter.a(source);
      String COUPON_COUNT = d.x.a(source);
      String DISTRICT = d.x.a(source);
      String PASSWORD = d.x.a(source);
      String MEMBER_ID = d.x.a(source);
      String CREATE_TIME = d.x.a(source);
      String VIP = d.x.a(source);
      String FROZEN = d.x.a(source);

      // Arguments are positional, so this order must also match the UserInfoDataBean constructor
      // parameters, not only the parcel order.
      return new UserInfoDataBean(
              PAY_PASSWORD,
              PHONE,
              ISDEL,
              INVITECODE,
              DISCOUNTS,
              HEAD_IMAGE,
              LOGIN_COUNT,
              NAME,
              BALANCE,
              IMG_QRCODE,
              PARENT_ID,
              result,
              COUPON_NAMES,
              COUPON_COUNT,
              DISTRICT,
              PASSWORD,
              MEMBER_ID,
              CREATE_TIME,
              VIP,
              FROZEN
      );
    }

    public UserInfoDataBean[] createArray(int size) {
      return new UserInfoDataBean[size];
    }
  };

  private PaperParcelUserInfoDataBean() {
  }

  static void writeToParcel(UserInfoDataBean value, Parcel dest, int flags) {

    d.x.a(value.getPAY_PASSWORD(), dest, flags);
    d.x.a(value.getPHONE(), dest, flags);
    d.x.a(value.getISDEL(), dest, flags);
    d.x.a(value.getINVITECODE(), dest, flags);
    d.x.a(value.getDISCOUNTS(), dest, flags);
    d.x.a(value.getHEAD_IMAGE(), dest, flags);
    d.x.a(value.getLOGIN_COUNT(), dest, flags);
    d.x.a(value.getNAME(), dest, flags);
    d.x.a(value.getBALANCE(), dest, flags);
    d.x.a(value.getIMG_QRCODE(), dest, flags);
    d.x.a(value.getPARENT_ID(), dest, flags);
    d.x.a(value.getResult(), dest, flags);

    couponNamesAdapter.a(value.getCOUPON_NAMES(), dest, flags);

    d.x.a(value.getCOUPON_COUNT(), dest, flags);
    d.x.a(value.getDISTRICT(), dest, flags);
    d.x.a(value.getPASSWORD(), dest, flags);
    d.x.a(value.getMEMBER_ID(), dest, flags);
    d.x.a(value.getCREATE_TIME(), dest, flags);
    d.x.a(value.getVIP(), dest, flags);
    d.x.a(value.getFROZEN(), dest, flags);
  }
}
