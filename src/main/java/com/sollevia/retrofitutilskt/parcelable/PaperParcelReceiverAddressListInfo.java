package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;
import paperparcel.TypeAdapter;

final class PaperParcelReceiverAddressListInfo {
  /**
   * One shared instance serves both directions, so the list is written and read by the same
   * adapter.
   */
  static final TypeAdapter<List<CommonAddressListInfoDataChild>> CHILD_LIST_ADAPTER = new ListAdapter<>(new ParcelableAdapter<CommonAddressListInfoDataChild>(null));

  static final Parcelable.Creator<ReceiverAddressListInfo> CREATOR = new Parcelable.Creator<ReceiverAddressListInfo>() {
    @Override
    public ReceiverAddressListInfo createFromParcel(Parcel source) {
      // The whole object is just this one list, so no other value comes before or after it in the
      // parcel. ListAdapter reads into an ArrayList, so the cast holds.
      ArrayList<CommonAddressListInfoDataChild> receiverAddressList = (ArrayList<CommonAddressListInfoDataChild>) Utils.readNullable(source, CHILD_LIST_ADAPTER);
      return new ReceiverAddressListInfo(receiverAddressList);
    }

    @Override
    public ReceiverAddressListInfo[] newArray(int size) {
      return new ReceiverAddressListInfo[size];
    }
  };

  private PaperParcelReceiverAddressListInfo() {
  }

  static void writeToParcel(ReceiverAddressListInfo value, Parcel dest, int flags) {
    Utils.writeNullable(value.getReceiverAddressList(), dest, flags, CHILD_LIST_ADAPTER);
  }
}
