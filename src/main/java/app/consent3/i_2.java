package app.consent3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * androidx.databinding.ViewDataBinding under the name the binding classes use, with their member
 * names: d = executeBindings, h = hasPendingBindings, j() = invalidateAll, m = onFieldChange (local
 * field id, field id, object), e = executeBindingsOn (an included binding run by its container), o() = requestRebind,
 * p = setLifecycleOwner, q = setRootTag, r = updateLiveDataRegistration, a = notifyPropertyChanged,
 * l = mapBindings, i = inflate; field j is the containing binding, o is the SDK level.
 */
public abstract class i_2 extends ViewDataBinding {
    public static final int o = getBuildSdkInt();

    public i_2 j;

    protected i_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void d();

    public abstract boolean h();

    public abstract void j();

    public abstract boolean m(int localFieldId, int fieldId, Object object);

    @Override
    protected final void executeBindings() {
        d();
    }

    @Override
    public final boolean hasPendingBindings() {
        return h();
    }

    @Override
    public final void invalidateAll() {
        j();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public final void e() {
        executeBindingsOn(this);
    }

    @Override
    public void executePendingBindings() {
        if (j != null) {
            j.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    public final void o() {
        requestRebind();
    }

    @Override
    protected void requestRebind() {
        if (j != null) {
            j.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        p(lifecycleOwner);
    }

    public void p(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    public final void q(View view) {
        setRootTag(view);
    }

    public final boolean r(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public static Object[] l(View root, int numBindings, B.c_2 includes, SparseIntArray viewsWithIds) {
        IncludedLayouts includedLayouts = null;
        if (includes != null) {
            String[][] layouts = (String[][]) includes.z;
            includedLayouts = new IncludedLayouts(numBindings);
            for (int index = 0; index < layouts.length; index++) {
                if (layouts[index] != null) {
                    includedLayouts.setIncludes(index, layouts[index], ((int[][]) includes.A)[index], ((int[][]) includes.B)[index]);
                }
            }
        }
        return mapBindings(null, root, numBindings, includedLayouts, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T i(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, null);
    }
}
