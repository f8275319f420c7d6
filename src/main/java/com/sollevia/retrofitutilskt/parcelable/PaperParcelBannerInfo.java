/*
 * Moves a BannerInfo through a Parcel as two string lists, the image list first and the title list
 * second. writeToParcel and CREATOR both use the single static STRING_LIST_ADAPTER, and the reader
 * depends on the writer keeping this order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelBannerInfo {
    /**
     * Wraps the string adapter so that each list element is encoded with it.
     */
    static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

    static final Parcelable.Creator<BannerInfo> CREATOR =
            new Parcelable.Creator<BannerInfo>() {
                @Override public BannerInfo createFromParcel(Parcel parcel) {
                    List<String> imageList = STRING_LIST_ADAPTER.readFromParcel(parcel);
                    List<String> titleList = STRING_LIST_ADAPTER.readFromParcel(parcel);
                    return new BannerInfo(imageList, titleList);
                }

                @Override public BannerInfo[] newArray(int size) {
                    return new BannerInfo[size];
                }
            };

    private PaperParcelBannerInfo() {}

    /**
     * Both lists have the same type, so swapping these calls would not fail; it would quietly
     * exchange images and titles on the read side.
     */
    static void writeToParcel(BannerInfo target, Parcel dest, int flags) {
        STRING_LIST_ADAPTER.writeToParcel(target.getImageList(), dest, flags);
        STRING_LIST_ADAPTER.writeToParcel(target.getTitleList(), dest, flags);
    }
}
