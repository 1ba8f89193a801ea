/*
 * Base for saved view state that nests the parent view's Parcelable state and round-trips it
 * through a Parcel. A null super state is written as null, and reading null back yields
 * EMPTY_STATE, so a restored object never holds null.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ViewStateCreator;

public abstract class ViewState implements Parcelable {
   // Marker used in place of a missing super state
   public static final EmptyState EMPTY_STATE = new EmptyState();
   public static final Parcelable.Creator<ViewState> CREATOR = new ViewStateCreator(6);
   public final Parcelable superState;

   public ViewState() {
      this.superState = null;
   }

   public ViewState(Parcelable superState) {
      if(superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      } else {
         // Passing EMPTY_STATE stores null, which writeToParcel then emits as null.
         this.superState = superState == EMPTY_STATE ? null : superState;
      }
   }

   public ViewState(Parcel source, ClassLoader loader) {
      Parcelable restored = source.readParcelable(loader);
      // Example: a state built from EMPTY_STATE is written as null and comes back holding
      // EMPTY_STATE.
      this.superState = restored == null ? EMPTY_STATE : restored;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.superState, flags);
   }
}
