// Stand-in for the consent SDK's theme mode: which of the two style sheets the screens use.
package com.inmobi.cmp.data.model

enum class ThemeMode { AUTO, LIGHT, DARK }
