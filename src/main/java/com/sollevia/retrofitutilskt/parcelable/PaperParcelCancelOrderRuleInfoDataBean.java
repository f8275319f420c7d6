/*
 * Serializes a CancelOrderRuleInfoDataBean as nine positional parcel values: seven strings, the
 * int type, then the name string. writeToParcel emits them through upper-case getters, and CREATOR
 * reads them into constructor arguments in the same order. The format carries no field names, so
 * the two methods together define the layout.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCancelOrderRuleInfoDataBean {
    static final Parcelable.Creator<CancelOrderRuleInfoDataBean> CREATOR =
            new Parcelable.Creator<CancelOrderRuleInfoDataBean>() {
                @Override public CancelOrderRuleInfoDataBean createFromParcel(Parcel parcel) {
                    String terminal = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String agreementId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String lastModifyId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String lastModifyTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String content = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String createTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String createId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // type is the only int in the record, read between createId and name; moving
                    // it in one method alone would make the strings around it decode from the
                    // wrong bytes.
                    int type = parcel.readInt();
                    String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    return new CancelOrderRuleInfoDataBean(terminal, agreementId, lastModifyId, lastModifyTime, content, createTime, createId, type, name);
                }

                @Override public CancelOrderRuleInfoDataBean[] newArray(int size) {
                    return new CancelOrderRuleInfoDataBean[size];
                }
            };

    private PaperParcelCancelOrderRuleInfoDataBean() {}

    /**
     * Getter order matches CREATOR's argument order: terminal, agreement id, last modify id and
     * time, content, create time and id, type, then name.
     */
    static void writeToParcel(CancelOrderRuleInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTERMINAL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAGREEMENT_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCONTENT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
        dest.writeInt(target.getTYPE());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
    }
}
