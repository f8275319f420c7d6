package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelCorpDetailInfoDataBean {

  static final
  a_2<IndustryDataBean> industryAdapter = new b<>(null
  );

  static final
  a_2<JobDataBean> jobAdapter = new b<>(null
  );

  static final
  a_2<List<JobDataBean>> jobListAdapter = new a<>(jobAdapter
  );

  static final
  a_2<BaoJobDataBean> baoJobAdapter = new b<>(null
  );

  static final
  a_2<List<BaoJobDataBean>> baoJobListAdapter = new a<>(baoJobAdapter
  );

  static final
  a_2<JobBetterCitySiteDataBean> citySiteAdapter = new b<>(null
  );

  static final
  a_2<StyleViewDataBean> styleViewAdapter = new b<>(null
  );

  static final
  a_2<List<String>> photosAdapter = new a<>(d.x
  );

  static final Parcelable.Creator<CorpDetailInfoDataBean> CREATOR = new Parcelable.Creator<CorpDetailInfoDataBean>() {
    @Override
    public CorpDetailInfoDataBean createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CorpDetailInfoDataBean[] newArray(int size) {
      return new CorpDetailInfoDataBean[size];
    }
  };

  private PaperParcelCorpDetailInfoDataBean() {
  }

  /**
   * 25 values; each adapter-backed field must be read by the same adapter in the same slot. The
   * four booleans each take one int.
   */
  static void writeToParcel(CorpDetailInfoDataBean target, Parcel dest, int flags) {
    d.x.a(target.getCorpAdvantage(), dest, flags);
    d.x.a(target.getCorpId(), dest, flags);
    d.x.a(target.getCorpMemberId(), dest, flags);
    d.x.a(target.getCorpUrl(), dest, flags);
    d.x.a(target.getCorpName(), dest, flags);
    d.x.a(target.getCorpNature(), dest, flags);
    d.x.a(target.getCorpScale(), dest, flags);
    d.x.a(target.getCorpTarget(), dest, flags);
    d.x.a(target.getCorpVideo(), dest, flags);
    industryAdapter.a(target.getIndustry(), dest, flags);
    d.x.a(target.getLinkMan(), dest, flags);
    d.x.a(target.getAddress(), dest, flags);
    d.x.a(target.getAbout(), dest, flags);
    d.x.a(target.getLogoUrl(), dest, flags);
    // Each boolean is written as 1 or 0. Any other int would read back as false.
    dest.writeInt(target.getIsBrandCorp() ? 1 : 0);
    dest.writeInt(target.getIsOpenLogo() ? 1 : 0);
    dest.writeInt(target.getIsLicenseAuthed() ? 1 : 0);
    jobListAdapter.a(target.getJobs(), dest, flags);
    baoJobListAdapter.a(target.getBaoJobs(), dest, flags);
    citySiteAdapter.a(target.getCitySite(), dest, flags);
    dest.writeInt(target.getIsGathered() ? 1 : 0);
    styleViewAdapter.a(target.getStyleView(), dest, flags);
    photosAdapter.a(target.getPhotos(), dest, flags);
    // Latitude precedes longitude. Both are doubles, so a swap on one side goes undetected and
    // flips the coordinates.
    dest.writeDouble(target.getLatitude());
    dest.writeDouble(target.getLongitude());
  }

  static CorpDetailInfoDataBean parseParcel(Parcel source) {
    return new CorpDetailInfoDataBean(
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        industryAdapter.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        source.readInt() == 1 ? true : false,
        source.readInt() == 1 ? true : false,
        source.readInt() == 1 ? true : false,
        jobListAdapter.a(source),
        baoJobListAdapter.a(source),
        citySiteAdapter.a(source),
        source.readInt() == 1 ? true : false,
        styleViewAdapter.a(source),
        photosAdapter.a(source),
        source.readDouble(),
        source.readDouble());
  }
}
