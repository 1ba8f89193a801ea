package Y3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Library statics under the name the files use: l() is Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, i() kotlin.io.CloseableKt.closeFinally, j() AppCompatResources.getDrawable. */
public final class a_2 {
    private a_2() {
    }

    public static boolean l(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Drawable j(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
