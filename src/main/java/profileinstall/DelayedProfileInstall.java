// Shim: androidx.profileinstaller's delayed install task (a lambda there), over the public ProfileInstaller.writeProfile.
package profileinstall;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class DelayedProfileInstall implements Runnable {
    private final Context context;

    /**
     * kind is accepted but not kept.
     */
    public DelayedProfileInstall(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        // Each run starts a new thread, so writing the profile never blocks the calling thread,
        // and two runs write twice.
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
