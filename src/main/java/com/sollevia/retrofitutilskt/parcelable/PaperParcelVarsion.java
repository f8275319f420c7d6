/*
 * Writes a Varsion to a Parcel as four ints and four strings and rebuilds it from them. Ints go
 * straight through Parcel.writeInt and readInt, and strings through the shared string adapter.
 * Both methods interleave them in the same order: MANDATORY, VERSION, VERSION_NAME, APPURL, ID,
 * CREATE_TIME, TYPE, CONTEXT.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVarsion {

  static final Parcelable.Creator<Varsion> CREATOR =
      new Parcelable.Creator<Varsion>() {
        @SuppressWarnings("all")
        @Override
        public Varsion createFromParcel(Parcel source) {
          // The type order matters as well as the field order: reading a string where an int was
          // written, or the reverse, misreads the stream from that point on.
          int MANDATORY = source.readInt();
          int VERSION = source.readInt();
          String VERSION_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String APPURL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // ID is the third int but the fifth value overall.
          int ID = source.readInt();
          String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int TYPE = source.readInt();
          String CONTEXT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new Varsion(MANDATORY, VERSION, VERSION_NAME, APPURL, ID, CREATE_TIME, TYPE, CONTEXT);
        }

        @SuppressWarnings("all")
        @Override
        public Varsion[] newArray(int size) {
          return new Varsion[size];
        }
      };

  private PaperParcelVarsion() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(Varsion target, Parcel dest, int flags) {
    dest.writeInt(target.getMANDATORY());
    dest.writeInt(target.getVERSION());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVERSION_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPURL(), dest, flags);
    dest.writeInt(target.getID());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
    dest.writeInt(target.getTYPE());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCONTEXT(), dest, flags);
  }
}
