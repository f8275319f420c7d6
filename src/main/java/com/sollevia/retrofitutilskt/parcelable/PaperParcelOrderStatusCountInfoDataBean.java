package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelOrderStatusCountInfoDataBean {

  static final a_2<List<String>> stringListAdapter = new a<String>(d.x);

  static final Parcelable.Creator<OrderStatusCountInfoDataBean> CREATOR = new Parcelable.Creator<OrderStatusCountInfoDataBean>() {
    @Override
    public OrderStatusCountInfoDataBean createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusCountInfoDataBean[] newArray(int size) {
      return new OrderStatusCountInfoDataBean[size];
    }
  };

  private PaperParcelOrderStatusCountInfoDataBean() {
  }

  /**
   * Four int counts and the STATE list sit in fixed slots, and their order must match
   * writeToParcel.
   */
  static OrderStatusCountInfoDataBean read(Parcel parcel) {
    String user_id = d.x.a(parcel);
    int toPick = parcel.readInt();
    String mEMBER_ID = d.x.a(parcel);
    List<String> sTATE = stringListAdapter.a(parcel);
    int toRob = parcel.readInt();
    int toSend = parcel.readInt();
    int toPay = parcel.readInt();
    OrderStatusCountInfoDataBean orderStatusCountInfoDataBean = new OrderStatusCountInfoDataBean(
        user_id, toPick, mEMBER_ID, sTATE,
        toRob, toSend, toPay);
    return orderStatusCountInfoDataBean;
  }

  static void writeToParcel(OrderStatusCountInfoDataBean value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getUser_id(), parcel, parcelFlags);
    parcel.writeInt(value.getToPick());
    d.x.a(value.getMEMBER_ID(), parcel, parcelFlags);
    stringListAdapter.a(value.getSTATE(), parcel, parcelFlags);
    // toRob, toSend and toPay are all int slots, so swapping two in only one method gives no
    // error. Written as toRob=3, toSend=5, they would come back as toRob=5, toSend=3.
    parcel.writeInt(value.getToRob());
    parcel.writeInt(value.getToSend());
    parcel.writeInt(value.getToPay());
  }
}
