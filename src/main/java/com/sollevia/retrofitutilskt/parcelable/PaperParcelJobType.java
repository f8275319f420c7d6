/*
 * Parcels a JobType as an id, a name, a list of JobTypeChildren and then two flags. The list goes
 * through childrenListAdapter, which wraps childrenAdapter, so each child is handled as a nested
 * element. Both methods must keep the slot order id, name, children, selected, childrenCheck.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelJobType {
  static final Parcelable.Creator<JobType> CREATOR = new Parcelable.Creator<JobType>() {
    @Override public JobType createFromParcel(Parcel source) {
      return readFromParcel(source);
    }

    @Override public JobType[] newArray(int size) {
      return new JobType[size];
    }
  };

  /**
   * Element adapter for one child. It must be declared above childrenListAdapter, because static
   * fields initialise in text order and the list adapter takes this one as its argument; if the
   * order were reversed, the list adapter would receive null.
   */
  static final TypeAdapter<JobTypeChildren> childrenAdapter =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<JobTypeChildren>> childrenListAdapter =
      new ListAdapter<>(childrenAdapter);

  private PaperParcelJobType() {
  }

  static JobType readFromParcel(Parcel parcel) {
    int id = parcel.readInt();
    String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    List<JobTypeChildren> children = childrenListAdapter.readFromParcel(parcel);
    // Both booleans come back from 1/0 ints, so the two flags must be read in the same order they
    // are written.
    boolean selected = parcel.readInt() ==1;
    boolean childrenCheck = parcel.readInt() ==1;
    return new JobType(id, name,children,selected,childrenCheck);
  }

  /**
   * Writes the list between the name and the flags, matching the read side slot for slot.
   */
  static void writeToParcel(JobType value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    childrenListAdapter.writeToParcel(value.getChildren(), dest, flags);
    dest.writeInt(value.isSelected() ? 1:0);
    dest.writeInt(value.isChildrenCheck() ? 1:0);
  }
}
