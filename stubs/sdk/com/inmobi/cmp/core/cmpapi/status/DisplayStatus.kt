// Stand-in for the consent SDK's UI display status values.
package com.inmobi.cmp.core.cmpapi.status

enum class DisplayStatus { VISIBLE, HIDDEN, DISABLED }
