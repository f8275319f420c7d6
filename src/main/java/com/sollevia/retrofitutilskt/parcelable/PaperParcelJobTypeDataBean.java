/*
 * Parcels a JobTypeDataBean as an id, a name, two ints and one nested ChildrenRangeDataBean. The
 * nested bean goes through the shared childrenRangeAdapter in both directions. readFromParcel must
 * consume the slots in the order writeToParcel produces them.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelJobTypeDataBean {
  static final Parcelable.Creator<JobTypeDataBean> CREATOR =
      new Parcelable.Creator<JobTypeDataBean>() {
        @Override
        public JobTypeDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JobTypeDataBean[] newArray(int size) {
          return new JobTypeDataBean[size];
        }
      };

  /**
   * A single adapter for the nested bean, shared by the read and write paths.
   */
  static final TypeAdapter<ChildrenRangeDataBean> childrenRangeAdapter =
      new ParcelableAdapter<>(null);

  private PaperParcelJobTypeDataBean() {
  }

  /**
   * The first int is stored as categoryId but is supplied by getId() on the write side, so these
   * two names refer to the same slot.
   */
  static JobTypeDataBean readFromParcel(Parcel parcel) {
    int categoryId = parcel.readInt();
    String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // ListOrder and ParentId are both ints, so reversing them on one side only would swap their
    // values with no error.
    int ListOrder = parcel.readInt();
    int ParentId = parcel.readInt();
    // The nested bean is the last slot, so it can only be read after all four scalar fields.
    ChildrenRangeDataBean childrenRange = childrenRangeAdapter.readFromParcel(parcel);
    return new JobTypeDataBean(categoryId, name,ListOrder,ParentId,childrenRange);
  }

  static void writeToParcel(JobTypeDataBean value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeInt(value.getListOrder());
    dest.writeInt(value.getParentId());
    childrenRangeAdapter.writeToParcel(value.getChildrenRange(), dest, flags);
  }
}
