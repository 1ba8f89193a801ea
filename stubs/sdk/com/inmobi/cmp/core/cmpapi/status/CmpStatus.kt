// Stand-in for the consent SDK's CMP status values (only the ones the app names).
package com.inmobi.cmp.core.cmpapi.status

enum class CmpStatus { STUB, LOADING, LOADED, ERROR }
