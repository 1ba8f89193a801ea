// The Parcelable.Creator of savedstate.ViewState: a ViewState read back is its empty state.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.ViewState;

/**
 * kind is stored on construction and not read by these methods.
 */
public final class ViewStateCreator implements Parcelable.ClassLoaderCreator<ViewState> {
    public final int kind;

    public ViewStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewState createFromParcel(Parcel source, ClassLoader loader) {
        // The parcel must hold a null parent state, and any non-null one throws
        // IllegalStateException.
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // Every read returns the one shared EMPTY_STATE instead of a new object.
        return ViewState.EMPTY_STATE;
    }

    @Override
    public ViewState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public ViewState[] newArray(int size) {
        // An array of the given size with every slot null.
        return new ViewState[size];
    }
}
