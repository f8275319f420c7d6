/*
 * Turns an AliyunTSTTokenInfo into parcel data and back. writeToParcel stores its single stsToken
 * through a shared adapter, and CREATOR reads that one value back and passes it to the
 * constructor. Both directions use the same adapter, so the bytes written are the bytes read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * Parcel helper for AliyunTSTTokenInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelAliyunTSTTokenInfo {
    /**
     * Shared by the writer and the reader. Whatever layout it writes for the token is exactly what
     * createFromParcel consumes.
     */
    static final TypeAdapter<AliyunTSTTokenInfoStsToken> aliyunTSTTokenInfoStsTokenAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<AliyunTSTTokenInfo> CREATOR = new Parcelable.Creator<AliyunTSTTokenInfo>() {
        @Override
        public AliyunTSTTokenInfo createFromParcel(Parcel parcel) {
            AliyunTSTTokenInfoStsToken stsToken = aliyunTSTTokenInfoStsTokenAdapter.readFromParcel(parcel);
            return new AliyunTSTTokenInfo(stsToken);
        }

        @Override
        public AliyunTSTTokenInfo[] newArray(int size) {
            return new AliyunTSTTokenInfo[size];
        }
    };

    private PaperParcelAliyunTSTTokenInfo() {
    }

    static void writeToParcel(AliyunTSTTokenInfo target, Parcel dest, int flags) {
        aliyunTSTTokenInfoStsTokenAdapter.writeToParcel(target.getStsToken(), dest, flags);
    }
}
