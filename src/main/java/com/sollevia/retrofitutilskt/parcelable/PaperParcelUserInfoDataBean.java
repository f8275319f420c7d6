/*
 * Serializes UserInfoDataBean into a Parcel as nineteen strings plus one list of strings, with no
 * names or tags, so the position of each value is its only identity. writeToParcel emits the
 * fields in one fixed sequence, and the CREATOR's read consumes them in that same sequence. read
 * then passes them to the constructor in that order again. Because nearly all fields are Strings,
 * reordering any one of the three places still compiles but silently shifts values into the wrong
 * fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserInfoDataBean {
  /**
   * Reads and writes COUPON_NAMES as a list, delegating each element to the shared STRING_ADAPTER.
   */
  static final TypeAdapter<List<String>> couponNamesAdapter =
          new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<UserInfoDataBean> CREATOR
      = new Parcelable.Creator<UserInfoDataBean>() {
    @Override public UserInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    // Each readFromParcel call advances the Parcel's read position, so the order of these
    // statements is the data layout. For example, swapping only the PHONE and ISDEL reads would
    // put the written phone value into ISDEL, and the ISDEL value into PHONE.
    public UserInfoDataBean read(Parcel source) {

      String PAY_PASSWORD = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ISDEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INVITECODE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DISCOUNTS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String HEAD_IMAGE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LOGIN_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String BALANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String IMG_QRCODE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PARENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The list is the thirteenth entry, after the twelve leading strings. Reading it at any
      // other position would interpret string data as list data.
      List<String> COUPON_NAMES = couponNamesAdapter.readFromParcel(source);
      String COUPON_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PASSWORD = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String MEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String VIP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String FROZEN = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Arguments follow the read order, which must also match the constructor's parameter order.
      // The compiler cannot catch a swap between two String parameters.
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

  /**
   * Passes flags unchanged to every adapter. The sequence below mirrors read entry for entry.
   */
  static void writeToParcel(UserInfoDataBean value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_PASSWORD(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getISDEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINVITECODE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISCOUNTS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHEAD_IMAGE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLOGIN_COUNT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBALANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIMG_QRCODE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPARENT_ID(), dest, flags);
    // getResult pairs with the lowercase result variable on the read side, the twelfth entry.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    // This is the only non-String entry, and it must stay between getResult and getCOUPON_COUNT to
    // match read.
    couponNamesAdapter.writeToParcel(value.getCOUPON_NAMES(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUPON_COUNT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPASSWORD(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMEMBER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVIP(), dest, flags);
    // FROZEN is both the last entry written and the last one read. Any field appended after it
    // needs a matching read appended after FROZEN.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFROZEN(), dest, flags);
  }
}
