// Shims: Google Mobile Ads video-controller types under the names ConsentConfigHandler's dead library role uses.
package A2

import com.google.android.gms.internal.ads.el

interface u0_2 {
    fun e2(callbacks: U0_2)
}

class U0_2(@JvmField val callbacks: el)
