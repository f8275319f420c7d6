/*
 * Flattens a PreOrderInfoDataBean, together with its nested coupon, discount list, order-detail
 * list, child list and postman info, into an Android Parcel and rebuilds it. writeToParcel writes
 * each field in a fixed order, and CREATOR.createFromParcel reads them back in the same order
 * before calling the constructor positionally. Nested objects and lists go through the static
 * TypeAdapter fields declared first, which both directions share. A Parcel holds only a sequence
 * of values, so any field added, removed or retyped must change in the reader, the writer and the
 * constructor call together.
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

// 订单信息 - PaperParcelable 处理

final class PaperParcelPreOrderInfoDataBean {
    /**
     * Adapters for the nested Parcelable types, created once when the class loads and reused by
     * every read and write. Each is built with a null argument rather than a Creator, and each
     * element adapter is shared with the list adapter that wraps it.
     */
    static final TypeAdapter<PreOrderInfoDiscount> discountAdapter = new ParcelableAdapter<>(null);
    /**
     * Wraps discountAdapter so the discount list is carried as a sequence of elements, each
     * passing through that element adapter. The order-detail and child list adapters below follow
     * the same pattern.
     */
    static final TypeAdapter<List<PreOrderInfoDiscount>> discountListAdapter = new ListAdapter<>(discountAdapter);
    static final TypeAdapter<PreOrderInfoCoupon> couponAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<OngoingOrderDetailChild> orderDetailAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<OngoingOrderDetailChild>> orderDetailListAdapter = new ListAdapter<>(orderDetailAdapter);
    static final TypeAdapter<OrderChildrenList> childrenAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<OrderChildrenList>> childrenListAdapter = new ListAdapter<>(childrenAdapter);
    /**
     * Coupon and postman info are single nested objects, not lists, so they use an element adapter
     * alone.
     */
    static final TypeAdapter<OrderDetailPostmanInfo> postmanAdapter = new ParcelableAdapter<>(null);

    /**
     * Stateless Creator. createFromParcel expects the Parcel to be positioned at the first value
     * writeToParcel wrote, ADD_WEIGHT.
     */
    static final Parcelable.Creator<PreOrderInfoDataBean> CREATOR = new Parcelable.Creator<PreOrderInfoDataBean>() {
        @Override
        public PreOrderInfoDataBean createFromParcel(Parcel in) {
            // The reads below mirror writeToParcel one for one. Strings, ints, a double and
            // adapter-handled values are interleaved, so each read must use the same kind of call
            // as its matching write, not only the same position.
            String argADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argAGENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Ints such as MEMBER_PREFERENCES, SURPLUS_MONEY and PAY_MONEY sit between strings.
            // Suppose writeToParcel sent MEMBER_PREFERENCES as a string while this line still
            // called readInt. The int would be taken from string data, and LAST_MODIFY_ID,
            // SEND_NAME and every field after them would be read from the wrong place.
            int argMEMBER_PREFERENCES = in.readInt();
            String argLAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argRECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argSURPLUS_MONEY = in.readInt();
            int argINTEGRAL_INFO = in.readInt();
            // readNullable first reads the marker that writeNullable wrote, telling whether a list
            // follows. A null discount list therefore comes back as null, and a present list, even
            // an empty one, is handed to discountListAdapter.
            List<PreOrderInfoDiscount> argDiscounts = Utils.readNullable(in, discountListAdapter);
            String argORDERDETAIL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argWEIGHT = in.readInt();
            String argGETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argLIUSHUI = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTRANSPORT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTYPEVALUE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argHANDLE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argPICK_OVERTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argORDER_SON_COUNT = in.readInt();
            String argORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // TOTAL_DISTANCE is the only double, read with readDouble to pair with writeDouble. It
            // takes eight bytes rather than an int's four, so a kind mismatch here shifts
            // everything after it.
            double argTOTAL_DISTANCE = in.readDouble();
            String argINVOICE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argGOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argEARNEST = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argRECEIVE_ADDRESS_DETAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argPAY_MONEY = in.readInt();
            String argCHANNEL = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argMARKUP = in.readInt();
            int argCOUPON_MONEY = in.readInt();
            String argGOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argGOODSTYPE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDERLIST = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argRECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argDLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_ADDRESS_DETAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argRECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argHAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argSPAY_MONEY = in.readInt();
            String argSEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argRECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argIDENTIFIER = in.readInt();
            String argGETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argREMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argPARENT_ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argWEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The coupon is read straight through couponAdapter with no readNullable marker,
            // pairing with the direct write in writeToParcel. If one side gains the nullable
            // wrapper, the other must too, or the marker would be read as coupon data.
            PreOrderInfoCoupon argCoupon = couponAdapter.readFromParcel(in);
            int argGOODINSURANCE_MEMBER_PREFERENCES = in.readInt();
            String argRECEIVE_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTOTAL_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argLAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argORDER_DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argPOSTMAN = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argPOSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argPOSTMAN_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTAKE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The order-detail and child lists each carry their own presence marker, and they are
            // read in the order they are written, order details first.
            List<OngoingOrderDetailChild> argOrderDetailList = Utils.readNullable(in, orderDetailListAdapter);
            List<OrderChildrenList> argSONLIST = Utils.readNullable(in, childrenListAdapter);
            // Postman info, like the coupon, has no presence marker and pairs with the direct
            // postmanAdapter write.
            OrderDetailPostmanInfo argPostman = postmanAdapter.readFromParcel(in);
            // VIPIMG and then SEND_PHONE are the last two values; SEND_PHONE ends the data this
            // Creator consumes.
            String argVIPIMG = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Arguments are positional: each value must land in the constructor parameter for its
            // field. This list therefore follows the constructor's order, which here matches the
            // read order.
            return new PreOrderInfoDataBean(argADD_WEIGHT, argAGENT_ID, argMEMBER_PREFERENCES, argLAST_MODIFY_ID, argSEND_NAME, argRECEIVE_PHONE, argSURPLUS_MONEY, argINTEGRAL_INFO, argDiscounts, argORDERDETAIL_ID, argCREATE_TIME, argWEIGHT, argGETDAY, argLIUSHUI, argTRANSPORT_TYPE, argTYPEVALUE, argHANDLE_TIME, argPICK_OVERTIME, argSEND_ADDRESS, argORDER_SON_COUNT, argORDERTYPE, argTOTAL_TIME, argTOTAL_DISTANCE, argINVOICE, argGOODINSURANCE, argEARNEST, argRECEIVE_ADDRESS_DETAIL, argPAY_MONEY, argCHANNEL, argMARKUP, argCOUPON_MONEY, argGOODTYPE, argGOODSTYPE_ID, argORDERLIST, argRECEIVE_POINT_Y, argDLSID, argSEND_ADDRESS_DETAIL, argORDERLEVEL, argRECEIVE_POINT_X, argSTATE, argORDER_NO, argHAVE_GOODINSURANCE, argSPAY_MONEY, argSEND_USER, argORDER_PROVINCE, argSEND_POINT_Y, argSEND_POINT_X, argRECEIVE_ADDRESS, argIDENTIFIER, argGETTIME, argREMARK, argPARENT_ORDER_ID, argWEATHER, argCoupon, argGOODINSURANCE_MEMBER_PREFERENCES, argRECEIVE_NAME, argTOTAL_MONEY, argLAST_MODIFY_TIME, argCITY, argORDER_ID, argORDER_DISTRICT, argCREATE_ID, argPOSTMAN, argPOSTMAN_ID, argPOSTMAN_NAME, argTAKE_PHONE, argOrderDetailList, argSONLIST, argPostman, argVIPIMG, argSEND_PHONE);
        }

        @Override
        public PreOrderInfoDataBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PreOrderInfoDataBean[size];
        }
    };

    private PaperParcelPreOrderInfoDataBean() {
        // Prevent instantiation
    }

    /**
     * Writes target into dest in the order createFromParcel reads. target is dereferenced by the
     * first getter, so it must not be null, and flags pass unchanged to every adapter and nullable
     * write.
     */
    static void writeToParcel(PreOrderInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADD_WEIGHT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAGENT_ID(), dest, flags);
        dest.writeInt(target.getMEMBER_PREFERENCES());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_NAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_PHONE(), dest, flags);
        dest.writeInt(target.getSURPLUS_MONEY());
        dest.writeInt(target.getINTEGRAL_INFO());
        // writeNullable writes a marker before the discount list so the reader can tell a null
        // list from a present one. Without it, readNullable at the matching position would take
        // the list's own data as the marker.
        Utils.writeNullable(target.getDiscounts(), dest, flags, discountListAdapter);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERDETAIL_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
        dest.writeInt(target.getWEIGHT());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETDAY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLIUSHUI(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTRANSPORT_TYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEVALUE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHANDLE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPICK_OVERTIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS(), dest, flags);
        dest.writeInt(target.getORDER_SON_COUNT());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERTYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_TIME(), dest, flags);
        // Written as a double to pair with readDouble on the reading side.
        dest.writeDouble(target.getTOTAL_DISTANCE());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINVOICE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODINSURANCE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEARNEST(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS_DETAIL(), dest, flags);
        dest.writeInt(target.getPAY_MONEY());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCHANNEL(), dest, flags);
        dest.writeInt(target.getMARKUP());
        dest.writeInt(target.getCOUPON_MONEY());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODTYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODSTYPE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERLIST(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_Y(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDLSID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS_DETAIL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERLEVEL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_X(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_NO(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHAVE_GOODINSURANCE(), dest, flags);
        dest.writeInt(target.getSPAY_MONEY());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_USER(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_PROVINCE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_Y(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_X(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS(), dest, flags);
        dest.writeInt(target.getIDENTIFIER());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETTIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPARENT_ORDER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
        // The coupon is written directly through couponAdapter, with no nullable marker, matching
        // the direct read in createFromParcel.
        couponAdapter.writeToParcel(target.getCoupon(), dest, flags);
        dest.writeInt(target.getGOODINSURANCE_MEMBER_PREFERENCES());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_NAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_MONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_DISTRICT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_NAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTAKE_PHONE(), dest, flags);
        // The order-detail list, then the child list, each behind its own presence marker.
        // Swapping these two lines would break the pairing with the reads, which expect order
        // details first.
        Utils.writeNullable(target.getOrderDetailList(), dest, flags, orderDetailListAdapter);
        Utils.writeNullable(target.getSONLIST(), dest, flags, childrenListAdapter);
        // Postman info is written directly through postmanAdapter, like the coupon.
        postmanAdapter.writeToParcel(target.getPostman(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVIPIMG(), dest, flags);
        // SEND_PHONE is the final value written and the last one the Creator reads.
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_PHONE(), dest, flags);
    }
}
