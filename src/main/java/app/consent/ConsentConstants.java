/*
 * Holds a shared, reassignable static consent store reference and a constant initial CMP status of
 * LOADING, set once in the static initializer.
 */
package app.consent;

import store.ConsentStore;

import com.inmobi.cmp.core.cmpapi.status.CmpStatus;
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus;

import java.util.LinkedHashMap;

public abstract class ConsentConstants {
    public static ConsentStore repository;
    public static final CmpStatus initialStatus;

    static {
        new LinkedHashMap<>();
        initialStatus = CmpStatus.LOADING;
        DisplayStatus status = DisplayStatus.VISIBLE;
    }
}
