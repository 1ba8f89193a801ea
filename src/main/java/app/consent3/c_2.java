package app.consent3;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under the name the mapper uses: b and c are getDataBinder
 * for a view and for views, a() is collectDependencies. It looks layouts up by id only.
 */
public abstract class c_2 extends DataBinderMapper {
    public abstract i_2 b(View view, int layoutId);

    public abstract i_2 c(View[] views, int layoutId);

    public abstract List<DataBinderMapper> a();

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
