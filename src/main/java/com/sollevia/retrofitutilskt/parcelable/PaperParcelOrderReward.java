/*
 * Parcels an OrderReward as fourteen Strings and one list of Goodslist entries, and rebuilds it by
 * reading the same fifteen values in the same order into its constructor. A ListAdapter built on a
 * per-element Goodslist adapter handles the list. The list slot is wrapped by Utils so that a null
 * list can be written and read back.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;
import paperparcel.TypeAdapter;

final class PaperParcelOrderReward {

  /**
   * Adapter for single Goodslist items, built with a null argument. It serves only as the building
   * block for goodslistListAdapter below.
   */
  static final TypeAdapter<Goodslist> goodslistAdapter = new ParcelableAdapter<Goodslist>(null);

  /**
   * Declared after goodslistAdapter because static fields initialize in textual order. If this
   * came first, it would receive a null element adapter.
   */
  static final TypeAdapter<List<Goodslist>>
      goodslistListAdapter = new ListAdapter<>(PaperParcelOrderReward.goodslistAdapter);

  static final Parcelable.Creator<OrderReward> CREATOR = new Parcelable.Creator<OrderReward>() {
    @Override
    public OrderReward createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderReward[] newArray(int size) {
      return new OrderReward[size];
    }
  };

  private PaperParcelOrderReward() {
  }

  /**
   * The reads are not in alphabetical order; their order is set only by writeToParcel. The list
   * sits fourteenth, between sENDSTARTDISTANCE and cREATTIME.
   */
  static OrderReward read(Parcel parcel) {
    String pICKUPEXPECTTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sENDREWARDMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String pICKUPREWARDMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String cANCELTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sENDSTARTTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String wARNMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSERNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String pOSTMANREWARDPARAM_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sENDEXPECTTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sENDSTARTDISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // readNullable reads the marker written by writeNullable. It returns null when the list was
    // null and otherwise decodes the list with the list adapter, so a null goodslist comes back as
    // null.
    List<Goodslist> goodslist = Utils.readNullable(parcel, goodslistListAdapter);
    String cREATTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    OrderReward orderReward = new OrderReward(pICKUPEXPECTTIME, sENDREWARDMONEY, uSER_ID, sTATE,
        pICKUPREWARDMONEY, cANCELTIME, sENDSTARTTIME, result, wARNMONEY, uSERNAME,
        pOSTMANREWARDPARAM_ID, sENDEXPECTTIME, sENDSTARTDISTANCE, goodslist, cREATTIME);
    return orderReward;
  }

  static void writeToParcel(OrderReward value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPICKUPEXPECTTIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSENDREWARDMONEY(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPICKUPREWARDMONEY(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCANCELTIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSENDSTARTTIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWARNMONEY(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSERNAME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMANREWARDPARAM_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSENDEXPECTTIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSENDSTARTDISTANCE(), parcel, parcelFlags);
    // Pairs with readNullable in read. The nullable wrapper must be used on both sides because it
    // puts a marker ahead of the list data.
    Utils.writeNullable(value.getGoodslist(), parcel, parcelFlags, goodslistListAdapter);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATTIME(), parcel, parcelFlags);
  }
}
