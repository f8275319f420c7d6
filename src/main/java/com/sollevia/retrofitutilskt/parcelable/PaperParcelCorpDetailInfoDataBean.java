/*
 * Flattens a CorpDetailInfoDataBean into a Parcel and rebuilds it, covering strings, nested
 * Parcelable beans, two lists of beans, a list of strings, four booleans and two doubles. The
 * static adapters are built once when the class loads. The ListAdapter instances wrap element
 * adapters for jobs, baoJobs and photos, and the ParcelableAdapter instances handle the single
 * nested beans. writeToParcel and parseParcel walk the twenty-five fields in one fixed order, and
 * the constructor takes them by position, so the two methods must always change together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelCorpDetailInfoDataBean {

  static final
  TypeAdapter<IndustryDataBean> industryAdapter = new ParcelableAdapter<>(null
  );

  static final
  TypeAdapter<JobDataBean> jobAdapter = new ParcelableAdapter<>(null
  );

  /**
   * Wraps jobAdapter so it parcels each element of the jobs list. jobAdapter is already set here
   * because static fields initialize top to bottom and it is declared above.
   */
  static final
  TypeAdapter<List<JobDataBean>> jobListAdapter = new ListAdapter<>(jobAdapter
  );

  static final
  TypeAdapter<BaoJobDataBean> baoJobAdapter = new ParcelableAdapter<>(null
  );

  /**
   * Same pattern for baoJobs, and it relies on baoJobAdapter being declared just above.
   */
  static final
  TypeAdapter<List<BaoJobDataBean>> baoJobListAdapter = new ListAdapter<>(baoJobAdapter
  );

  static final
  TypeAdapter<JobBetterCitySiteDataBean> citySiteAdapter = new ParcelableAdapter<>(null
  );

  static final
  TypeAdapter<StyleViewDataBean> styleViewAdapter = new ParcelableAdapter<>(null
  );

  /**
   * Photos are a list of strings, so the list adapter reuses the shared string adapter for each
   * element.
   */
  static final
  TypeAdapter<List<String>> photosAdapter = new ListAdapter<>(StaticAdapters.STRING_ADAPTER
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
   * The write order below is the contract with parseParcel. Any new field needs a write and a read
   * at the same position.
   */
  static void writeToParcel(CorpDetailInfoDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpAdvantage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpMemberId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpNature(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpScale(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpTarget(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpVideo(), dest, flags);
    // The industry bean sits between CorpVideo and LinkMan in the stream, so parseParcel reads it
    // as the tenth value.
    industryAdapter.writeToParcel(target.getIndustry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLinkMan(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAbout(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLogoUrl(), dest, flags);
    // IsBrandCorp, IsOpenLogo and IsLicenseAuthed are written as ints, 1 for true and 0 for false.
    // They must be read back in this order, or they land on the wrong constructor parameters.
    dest.writeInt(target.getIsBrandCorp() ? 1 : 0);
    dest.writeInt(target.getIsOpenLogo() ? 1 : 0);
    dest.writeInt(target.getIsLicenseAuthed() ? 1 : 0);
    // Both lists are encoded by their ListAdapter wrappers, using the element adapter each wrapper
    // was built with.
    jobListAdapter.writeToParcel(target.getJobs(), dest, flags);
    baoJobListAdapter.writeToParcel(target.getBaoJobs(), dest, flags);
    citySiteAdapter.writeToParcel(target.getCitySite(), dest, flags);
    // IsGathered is a fourth boolean placed after citySite rather than with the other three, and
    // its read in parseParcel sits in the matching slot.
    dest.writeInt(target.getIsGathered() ? 1 : 0);
    styleViewAdapter.writeToParcel(target.getStyleView(), dest, flags);
    photosAdapter.writeToParcel(target.getPhotos(), dest, flags);
    // Latitude is written before longitude. Both are doubles, so swapping the last two reads would
    // not fail at run time but would exchange the coordinates.
    dest.writeDouble(target.getLatitude());
    dest.writeDouble(target.getLongitude());
  }

  /**
   * Reads happen in argument order, left to right, matching writeToParcel. For example, arguments
   * fifteen through seventeen are the three flags, each true only when the stored int is 1.
   */
  static CorpDetailInfoDataBean parseParcel(Parcel source) {
    return new CorpDetailInfoDataBean(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        industryAdapter.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt() == 1 ? true : false,
        source.readInt() == 1 ? true : false,
        source.readInt() == 1 ? true : false,
        jobListAdapter.readFromParcel(source),
        baoJobListAdapter.readFromParcel(source),
        citySiteAdapter.readFromParcel(source),
        source.readInt() == 1 ? true : false,
        styleViewAdapter.readFromParcel(source),
        photosAdapter.readFromParcel(source),
        source.readDouble(),
        source.readDouble());
  }
}
