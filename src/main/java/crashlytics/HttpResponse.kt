// Crashlytics' HttpResponse (its status code and body) as ConsentConfigHandler's copy of HttpGetRequest (kind 8)
// builds it; the last argument is a Kotlin default-argument mask and is not read.
package crashlytics

/**
 * Both values are public fields fixed at construction, and the body may be null or any object.
 */
class HttpResponse(@JvmField val code: Int, @JvmField val body: Any?, mask: Int)
