package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a.e;
import paperparcel.a_2;

/**
 * Codec for OrderPriceTemplateDataBean: sixteen values. CREATOR reads them in the exact order
 * writeToParcel writes them and passes them to the constructor in that order.
 */
final class PaperParcelOrderPriceTemplateDataBean {
  /**
   * Built directly on d.x and used only for MEMBER, the sixth value.
   */
  static final a_2<List<String>> stringListAdapter = new a<>(d.x);

  /**
   * Each element adapter is declared above the list adapter built from it, because static fields
   * initialize in textual order.
   */
  static final a_2<OrderAddWeightPrice> addWeightAdapter = new b<>(null);

  static final a_2<List<OrderAddWeightPrice>> addWeightListAdapter = new a<>(addWeightAdapter);

  static final a_2<OrderPriceTemplateDataBeanMoban> mobanAdapter = new b<>(null);

  static final a_2<OrderPriceTemplateGOODSTYPE> goodsTypeAdapter = new b<>(null);

  static final a_2<OrderPriceTemplateDataBeanRoute> routeAdapter = new b<>(null);

  static final a_2<OrderPriceTemplateDataBeanRouteX> routeItemAdapter = new b<>(null);

  static final a_2<List<OrderPriceTemplateDataBeanRouteX>> routeItemListAdapter = new a<>(routeItemAdapter);

  static final a_2<OrderPriceTemplateDataBeanZifei> zifeiAdapter = new b<>(null);

  static final a_2<List<OrderPriceTemplateDataBeanZifei>> zifeiListAdapter = new a<>(zifeiAdapter);

  static final Parcelable.Creator<OrderPriceTemplateDataBean> CREATOR
      = new Parcelable.Creator<OrderPriceTemplateDataBean>() {
    @Override
    public OrderPriceTemplateDataBean createFromParcel(Parcel source) {
      String cOMMISSION = d.x.a(source);
      String dISTRICT = d.x.a(source);
      String dLSID = d.x.a(source);
      String fULLNAME = d.x.a(source);
      String gOODSTYPE_ID = d.x.a(source);
      List<String> mEMBER = PaperParcelOrderPriceTemplateDataBean.stringListAdapter.a(source);
      String oRDERTIME = d.x.a(source);
      String uSER_TYPE = d.x.a(source);
      String wEATHER = d.x.a(source);
      // addWeightList, routeList and zifei go through e.a with their list adapter, while MEMBER
      // calls its adapter directly. The read and the write must use the same form for each field.
      List<OrderAddWeightPrice> addWeightList = e.a(source, addWeightListAdapter);
      OrderPriceTemplateDataBeanMoban moban = PaperParcelOrderPriceTemplateDataBean.mobanAdapter.a(source);
      OrderPriceTemplateGOODSTYPE gOODSTYPE = PaperParcelOrderPriceTemplateDataBean.goodsTypeAdapter.a(source);
      // result is the thirteenth value, between the GOODSTYPE object and route, rather than first
      // as in the other codecs here.
      String result = d.x.a(source);
      OrderPriceTemplateDataBeanRoute route = PaperParcelOrderPriceTemplateDataBean.routeAdapter.a(source);
      List<OrderPriceTemplateDataBeanRouteX> routeList = e.a(source, routeItemListAdapter);
      List<OrderPriceTemplateDataBeanZifei> zifei = e.a(source, zifeiListAdapter);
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
    d.x.a(value.getCOMMISSION(), dest, flags);
    d.x.a(value.getDISTRICT(), dest, flags);
    d.x.a(value.getDLSID(), dest, flags);
    d.x.a(value.getFULLNAME(), dest, flags);
    d.x.a(value.getGOODSTYPE_ID(), dest, flags);
    PaperParcelOrderPriceTemplateDataBean.stringListAdapter.a(value.getMEMBER(), dest, flags);
    d.x.a(value.getORDERTIME(), dest, flags);
    d.x.a(value.getUSER_TYPE(), dest, flags);
    d.x.a(value.getWEATHER(), dest, flags);
    e.a(value.getAddWeightList(), dest, flags, addWeightListAdapter);
    PaperParcelOrderPriceTemplateDataBean.mobanAdapter.a(value.getMoban(), dest, flags);
    PaperParcelOrderPriceTemplateDataBean.goodsTypeAdapter.a(value.getGOODSTYPE(), dest, flags);
    d.x.a(value.getResult(), dest, flags);
    PaperParcelOrderPriceTemplateDataBean.routeAdapter.a(value.getRoute(), dest, flags);
    e.a(value.getRouteList(), dest, flags, routeItemListAdapter);
    e.a(value.getZifei(), dest, flags, zifeiListAdapter);
  }
}
