/*
 * Parcels a CorpIndustryDataBean as an int id followed by a name string. parseParcel reads the id
 * first and the name second to rebuild it, and the CREATOR forwards to parseParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCorpIndustryDataBean {

  static final Parcelable.Creator<CorpIndustryDataBean> CREATOR = new Parcelable.Creator<CorpIndustryDataBean>() {
    @Override
    public CorpIndustryDataBean createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CorpIndustryDataBean[] newArray(int size) {
      return new CorpIndustryDataBean[size];
    }
  };

  private PaperParcelCorpIndustryDataBean() {
  }

  static void writeToParcel(CorpIndustryDataBean target, Parcel dest, int flags) {
    // The id is a primitive int, so it has no null case and is written directly, ahead of the
    // name.
    dest.writeInt(target.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
  }

  static CorpIndustryDataBean parseParcel(Parcel source) {
    return new CorpIndustryDataBean(
        source.readInt(),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
