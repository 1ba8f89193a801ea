// Shim: the Google Mobile Ads video lifecycle callbacks type that ConsentConfigHandler's dead library role holds.
package com.google.android.gms.internal.ads

class el
