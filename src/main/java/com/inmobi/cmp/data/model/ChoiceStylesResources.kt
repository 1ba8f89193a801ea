/*
 * Holds the consent screen's theme mode and optional day, night and font resource IDs; every field
 * defaults to null.
 */
package com.inmobi.cmp.data.model

import androidx.annotation.FontRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes

@Keep
data class ChoiceStylesResources(
    var themeMode: ThemeMode? = null,
    @StyleRes var styleId: Int? = null,
    @StyleRes var styleIdNight: Int? = null,
    @FontRes var boldFont: Int? = null,
    @FontRes var regularFont: Int? = null
)
