// Stand-in for the consent SDK's font set: the bold font for titles, the regular one for body texts (null: the
// layouts' fonts stay).
package style

import android.graphics.Typeface

class FontSet(@JvmField val titleFont: Typeface?, @JvmField val bodyFont: Typeface?)
