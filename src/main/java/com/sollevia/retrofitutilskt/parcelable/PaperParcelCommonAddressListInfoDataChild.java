/*
 * Flattens a CommonAddressListInfoDataChild into an Android Parcel and rebuilds it from one.
 * writeToParcel emits sixteen strings, then an int, two doubles, one more string and a boolean,
 * always in the same sequence. parseParcel reads that same sequence straight into the
 * constructor's positional arguments. The CREATOR hands incoming parcels to parseParcel, so every
 * field must keep the same slot on both sides. Reordering a write, or adding one without a
 * matching read, shifts every later value.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCommonAddressListInfoDataChild {

  /**
   * Creator used by Android's Parcel machinery. createFromParcel delegates to parseParcel, and
   * newArray only allocates an array of the requested size with every slot null; for example, size
   * 3 gives three null entries.
   */
  static final Parcelable.Creator<CommonAddressListInfoDataChild> CREATOR = new Parcelable.Creator<CommonAddressListInfoDataChild>() {
    @Override
    public CommonAddressListInfoDataChild createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CommonAddressListInfoDataChild[] newArray(int size) {
      return new CommonAddressListInfoDataChild[size];
    }
  };

  /**
   * The class holds only static members, and the private constructor keeps it from being
   * instantiated.
   */
  private PaperParcelCommonAddressListInfoDataChild() {
  }

  /**
   * The flags argument is passed unchanged to each string adapter, while the primitive writes
   * ignore it.
   */
  static void writeToParcel(CommonAddressListInfoDataChild target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPROVICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getZIPCODE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADDRESSBOOK_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
    // INDEX and the two distances go out as raw primitives, so they have no null case and are read
    // back with readInt and readDouble at exactly these positions.
    dest.writeInt(target.getINDEX());
    dest.writeDouble(target.getROUTE_DISTANCE());
    dest.writeDouble(target.getLINE_DISTANCE());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADDRESS_DTEAIL(), dest, flags);
    // The boolean is stored as an int: true becomes 1 and false becomes 0.
    dest.writeInt(target.isDrop() ? 1 : 0);
  }

  /**
   * Java evaluates arguments left to right, so each read consumes the next value in write order.
   * The last int maps back to true only when it equals 1, so any other value, such as 0 or 2,
   * yields false.
   */
  static CommonAddressListInfoDataChild parseParcel(Parcel source) {
    return new CommonAddressListInfoDataChild(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt(),
        source.readDouble(),
        source.readDouble(),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt() == 1 ? true : false);
  }
}
