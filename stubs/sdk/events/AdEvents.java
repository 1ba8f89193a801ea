// Stand-in for the Open Measurement SDK's ad events (not served); nothing on it is called.
package events;

public class AdEvents {
}
