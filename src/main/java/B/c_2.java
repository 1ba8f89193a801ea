package B;

/**
 * ViewDataBinding.IncludedLayouts under the name the binding classes use: z, A and B are its
 * layouts, indexes and layoutIds arrays (ViewDataBinding subclasses turn it into the real one).
 */
public final class c_2 {
    public final Object z;

    public final Object A;

    public final Object B;

    public c_2(int bindingCount) {
        z = new String[bindingCount][];
        A = new int[bindingCount][];
        B = new int[bindingCount][];
    }
}
