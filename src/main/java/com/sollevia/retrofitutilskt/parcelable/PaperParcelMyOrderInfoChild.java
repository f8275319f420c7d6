/*
 * Writes the thirty-six constructor values of a MyOrderInfoChild to a parcel and rebuilds the
 * object from them, strictly by position. writeToParcel emits thirty strings, three primitives
 * (ORDER_SON_COUNT and MARKUP as int, TIME_OUT_MILLIS as long) and three lists. createFromParcel
 * reads exactly the same sequence before calling the constructor with the values in that order.
 * Each list uses a list adapter wrapping a per-element adapter, and all six adapters are static
 * fields shared by both directions. Unlike the other list helpers here, these lists pass through
 * the Utils nullable wrappers on both sides.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel helper for MyOrderInfoChild: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelMyOrderInfoChild {
    /**
     * Element adapter for one OrderChildrenList, wrapped by the list adapter below. Static
     * initializers run top to bottom, so each element adapter must be declared before its list
     * adapter.
     */
    static final TypeAdapter<OrderChildrenList> orderChildrenListAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<OrderChildrenList>> orderChildrenListListAdapter = new ListAdapter<>(orderChildrenListAdapter);

    /**
     * Same pairing for OngoingOrderDetailChild: the element adapter here, the list adapter right
     * after.
     */
    static final TypeAdapter<OngoingOrderDetailChild> ongoingOrderDetailChildAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<OngoingOrderDetailChild>> ongoingOrderDetailChildListAdapter = new ListAdapter<>(ongoingOrderDetailChildAdapter);

    /**
     * Same pairing for OrderChargeDetailDataBean, used for the orderChargeDetail list.
     */
    static final TypeAdapter<OrderChargeDetailDataBean> orderChargeDetailDataBeanAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<OrderChargeDetailDataBean>> orderChargeDetailDataBeanListAdapter = new ListAdapter<>(orderChargeDetailDataBeanAdapter);

    static final Parcelable.Creator<MyOrderInfoChild> CREATOR = new Parcelable.Creator<MyOrderInfoChild>() {
        @Override
        public MyOrderInfoChild createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel one for one. The parcel holds no field names, so each
            // read depends on its position. Moving one write without its read, for example
            // ORDER_SON_COUNT after SEND_ADDRESS, would make the int read take bytes written for a
            // string and shift every later value.
            String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Read with readInt because the writer uses writeInt for this primitive. A string
            // adapter here would misread the layout.
            int ORDER_SON_COUNT = parcel.readInt();
            String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String SEND_ADDRESS_DETAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_ADDRESS_DETAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String GETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String GOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String GOODSTYPE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TYPEVALUE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TOTAL_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String INTEGRAL_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String COUPON_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String MEMBER_PREFERENCES = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String STATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String INVOICE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String PAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The second int in the record, after PAY_MONEY, mirroring
            // dest.writeInt(target.getMARKUP()).
            int MARKUP = parcel.readInt();
            String WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The three lists are read through Utils.readNullable because writeNullable wrote
            // them. The wrapper and the list adapter must match between the two sides, or the read
            // falls out of step.
            List<OrderChildrenList> SONLIST = Utils.readNullable(parcel, orderChildrenListListAdapter);
            List<OngoingOrderDetailChild> orderDetailList = Utils.readNullable(parcel, ongoingOrderDetailChildListAdapter);
            List<OrderChargeDetailDataBean> orderChargeDetail = Utils.readNullable(parcel, orderChargeDetailDataBeanListAdapter);
            String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String VIPIMG = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // A long, read last with readLong to pair with the final writeLong. It takes eight
            // bytes where each int takes four.
            long TIME_OUT_MILLIS = parcel.readLong();
            // The arguments go in constructor-parameter order. With thirty string locals, swapping
            // two of them still compiles but mixes up their values.
            return new MyOrderInfoChild(ORDER_ID, ORDERTYPE, ORDER_NO, ORDER_SON_COUNT, SEND_ADDRESS, SEND_ADDRESS_DETAIL, RECEIVE_PHONE, RECEIVE_ADDRESS, RECEIVE_ADDRESS_DETAIL, GETTIME, GOODTYPE, GOODSTYPE_ID, TYPEVALUE, SEND_POINT_X, SEND_POINT_Y, RECEIVE_POINT_X, RECEIVE_POINT_Y, TOTAL_MONEY, TOTAL_DISTANCE, INTEGRAL_INFO, COUPON_MONEY, MEMBER_PREFERENCES, STATE, INVOICE, CREATE_TIME, LAST_MODIFY_TIME, PAY_MONEY, MARKUP, WEIGHT, ADD_WEIGHT, SONLIST, orderDetailList, orderChargeDetail, WEATHER, VIPIMG, TIME_OUT_MILLIS);
        }

        @Override
        public MyOrderInfoChild[] newArray(int size) {
            return new MyOrderInfoChild[size];
        }
    };

    private PaperParcelMyOrderInfoChild() {
    }

    /**
     * Mirror of createFromParcel: each field is written once, in the order the reader expects, and
     * flags are forwarded unchanged to every adapter.
     */
    static void writeToParcel(MyOrderInfoChild target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERTYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_NO(), dest, flags);
        // Written as a raw int, which the reader pairs with parcel.readInt().
        dest.writeInt(target.getORDER_SON_COUNT());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS_DETAIL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_PHONE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS_DETAIL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETTIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODTYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODSTYPE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEVALUE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_X(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_Y(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_X(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_Y(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_MONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_DISTANCE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINTEGRAL_INFO(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_MONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_PREFERENCES(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINVOICE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_MONEY(), dest, flags);
        dest.writeInt(target.getMARKUP());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEIGHT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADD_WEIGHT(), dest, flags);
        // Each list goes through writeNullable with its own list adapter. Keep the adapter here
        // identical to the one passed to readNullable.
        Utils.writeNullable(target.getSONLIST(), dest, flags, orderChildrenListListAdapter);
        Utils.writeNullable(target.getOrderDetailList(), dest, flags, ongoingOrderDetailChildListAdapter);
        Utils.writeNullable(target.getOrderChargeDetail(), dest, flags, orderChargeDetailDataBeanListAdapter);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVIPIMG(), dest, flags);
        // This is the last value in the record. Appending a new field after it means adding the
        // matching read after TIME_OUT_MILLIS in createFromParcel as well.
        dest.writeLong(target.getTIME_OUT_MILLIS());
    }
}
