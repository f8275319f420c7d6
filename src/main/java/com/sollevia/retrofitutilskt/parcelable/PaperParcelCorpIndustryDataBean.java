package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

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

  /**
   * The int id comes first and name second. parseParcel reads in that order, so change both steps
   * together.
   */
  static void writeToParcel(CorpIndustryDataBean target, Parcel dest, int flags) {
    dest.writeInt(target.getId());
    d.x.a(target.getName(), dest, flags);
  }

  static CorpIndustryDataBean parseParcel(Parcel source) {
    return new CorpIndustryDataBean(
        source.readInt(),
        d.x.a(source));
  }
}
