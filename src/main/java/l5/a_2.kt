// Shim: the AsyncTask type queued by ConsentConfigHandler's dead serial-task role (kind 5).
package l5

@Suppress("DEPRECATION")
abstract class a_2 : android.os.AsyncTask<Any?, Any?, Any?>()
