// The AsyncTask type of an unidentified library's serial task queue, as ConsentConfigHandler's copy of that queue
// (kind 5) holds and starts it.
package serialtasks

/**
 * Warnings are suppressed because AsyncTask is deprecated, and subclasses must supply
 * doInBackground.
 */
@Suppress("DEPRECATION")
abstract class SerialTask : android.os.AsyncTask<Any?, Any?, Any?>()
