/*
 * Flattens a PushMessageInfo into an Android Parcel and rebuilds it: three strings, an int type
 * and a long time. writeToParcel and CREATOR.createFromParcel handle these values in the same
 * order, which is the only link between each value and its field.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPushMessageInfo {

    static final Parcelable.Creator<PushMessageInfo> CREATOR = new Parcelable.Creator<PushMessageInfo>() {

        @Override
        public PushMessageInfo createFromParcel(Parcel in) {
            String argMsgName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMsgContent = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            int argMsgType = in.readInt();
            String argMsgUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The time is read with readLong to match writeLong, so the full 64-bit value comes
            // back.
            long argMsgTime = in.readLong();
            return new PushMessageInfo(argMsgName, argMsgContent, argMsgType, argMsgUrl, argMsgTime);
        }

        @Override
        public PushMessageInfo[] newArray(int size) {
            return new PushMessageInfo[size];
        }
    };

    private PaperParcelPushMessageInfo() {
        // Prevent instantiation
    }

    /**
     * target must not be null. Fields go out in the read order, ending with the time.
     */
    static void writeToParcel(PushMessageInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMsgName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMsgContent(), dest, flags);
        dest.writeInt(target.getMsgType());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMsgUrl(), dest, flags);
        dest.writeLong(target.getMsgTime());
    }
}
