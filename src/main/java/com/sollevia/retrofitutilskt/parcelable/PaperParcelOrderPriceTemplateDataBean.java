/*
 * Parcels OrderPriceTemplateDataBean as 16 values: nine leading strings with the string list
 * MEMBER in sixth place, then addWeightList, moban, GOODSTYPE, result, route, routeList and zifei.
 * Each nested object type has a ParcelableAdapter field, and each list adapter is a ListAdapter
 * built over the element adapter declared just above it. writeToParcel writes the values in order,
 * and CREATOR reads them back in the same order before passing all 16 to the constructor.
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

final class PaperParcelOrderPriceTemplateDataBean {
  /**
   * Built directly on StaticAdapters.STRING_ADAPTER and used only for MEMBER, the sixth value.
   */
  static final TypeAdapter<List<String>> stringListAdapter = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * Element adapter for addWeightList. addWeightListAdapter must stay declared after it, because
   * it uses this field.
   */
  static final TypeAdapter<OrderAddWeightPrice> addWeightAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<OrderAddWeightPrice>> addWeightListAdapter = new ListAdapter<>(addWeightAdapter);

  static final TypeAdapter<OrderPriceTemplateDataBeanMoban> mobanAdapter = new ParcelableAdapter<>(null);

  /**
   * Adapter for the nested GOODSTYPE object, which is separate from the GOODSTYPE_ID string read
   * fifth.
   */
  static final TypeAdapter<OrderPriceTemplateGOODSTYPE> goodsTypeAdapter = new ParcelableAdapter<>(null);

  /**
   * routeAdapter handles the single route value, while routeItemAdapter below handles the elements
   * of routeList, which are a different type.
   */
  static final TypeAdapter<OrderPriceTemplateDataBeanRoute> routeAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<OrderPriceTemplateDataBeanRouteX> routeItemAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<OrderPriceTemplateDataBeanRouteX>> routeItemListAdapter = new ListAdapter<>(routeItemAdapter);

  /**
   * Element adapter for zifei, the last value in the parcel.
   */
  static final TypeAdapter<OrderPriceTemplateDataBeanZifei> zifeiAdapter = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<OrderPriceTemplateDataBeanZifei>> zifeiListAdapter = new ListAdapter<>(zifeiAdapter);

  static final Parcelable.Creator<OrderPriceTemplateDataBean> CREATOR
      = new Parcelable.Creator<OrderPriceTemplateDataBean>() {
    @Override
    public OrderPriceTemplateDataBean createFromParcel(Parcel source) {
      String cOMMISSION = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fULLNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String gOODSTYPE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> mEMBER = PaperParcelOrderPriceTemplateDataBean.stringListAdapter.readFromParcel(source);
      String oRDERTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String uSER_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String wEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // addWeightList, routeList and zifei go through Utils.readNullable with their list adapter, while MEMBER
      // calls its adapter directly. The read and the write must use the same form for each field.
      List<OrderAddWeightPrice> addWeightList = Utils.readNullable(source, addWeightListAdapter);
      // moban, GOODSTYPE and route call their adapters directly, without the readNullable wrapper
      // used for the lists before and after them.
      OrderPriceTemplateDataBeanMoban moban = PaperParcelOrderPriceTemplateDataBean.mobanAdapter.readFromParcel(source);
      OrderPriceTemplateGOODSTYPE gOODSTYPE = PaperParcelOrderPriceTemplateDataBean.goodsTypeAdapter.readFromParcel(source);
      // result is a plain string placed between the nested GOODSTYPE and route objects. It is the
      // 13th value.
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderPriceTemplateDataBeanRoute route = PaperParcelOrderPriceTemplateDataBean.routeAdapter.readFromParcel(source);
      List<OrderPriceTemplateDataBeanRouteX> routeList = Utils.readNullable(source, routeItemListAdapter);
      // zifei is the 16th and final value. A new trailing field must be read after it and written
      // after the zifei write.
      List<OrderPriceTemplateDataBeanZifei> zifei = Utils.readNullable(source, zifeiListAdapter);
      // The constructor receives the values in read order, so this layout also fixes its parameter
      // order.
      return new OrderPriceTemplateDataBean(cOMMISSION, dISTRICT, dLSID, fULLNAME, gOODSTYPE_ID, mEMBER, oRDERTIME, uSER_TYPE, wEATHER, addWeightList, moban, gOODSTYPE, result, route, routeList, zifei);
    }

    @Override
    public OrderPriceTemplateDataBean[] newArray(int size) {
      return new OrderPriceTemplateDataBean[size];
    }
  };

  private PaperParcelOrderPriceTemplateDataBean() {
  }

  static void writeToParcel(OrderPriceTemplateDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOMMISSION(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFULLNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODSTYPE_ID(), dest, flags);
    // MEMBER is written directly by stringListAdapter, matching the direct read. Wrapping only one
    // side in Utils.writeNullable would misalign every later value.
    PaperParcelOrderPriceTemplateDataBean.stringListAdapter.writeToParcel(value.getMEMBER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    // addWeightList is the tenth value and the first of the three lists wrapped in
    // Utils.writeNullable.
    Utils.writeNullable(value.getAddWeightList(), dest, flags, addWeightListAdapter);
    PaperParcelOrderPriceTemplateDataBean.mobanAdapter.writeToParcel(value.getMoban(), dest, flags);
    PaperParcelOrderPriceTemplateDataBean.goodsTypeAdapter.writeToParcel(value.getGOODSTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    PaperParcelOrderPriceTemplateDataBean.routeAdapter.writeToParcel(value.getRoute(), dest, flags);
    Utils.writeNullable(value.getRouteList(), dest, flags, routeItemListAdapter);
    // This is the last write, and it pairs with the final readNullable of zifei.
    Utils.writeNullable(value.getZifei(), dest, flags, zifeiListAdapter);
  }
}
