// Google Mobile Ads' internal video-controller binder (obfuscated in the SDK; IVideoController is its AIDL name) and the
// binder-side wrapper of a VideoLifecycleCallbacks, as ConsentConfigHandler's copy of VideoController (kind 13) uses them.
package ads.video

import com.google.android.gms.ads.VideoController

/**
 * Accepts lifecycle callbacks only in their VideoLifecycleCallbacksBinder wrapper, not as raw
 * VideoController callbacks.
 */
interface IVideoController {
    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacksBinder)
}

/**
 * Exposes the wrapped callbacks as a public Java field, so callers read them without a getter.
 */
class VideoLifecycleCallbacksBinder(@JvmField val callbacks: VideoController.VideoLifecycleCallbacks)
