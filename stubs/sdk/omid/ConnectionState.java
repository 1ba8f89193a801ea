// Stand-in for the Open Measurement SDK's foreground/connection state (not served).
package omid;

public final class ConnectionState {
    public static final ConnectionState INSTANCE = new ConnectionState();
    public boolean active;
    public boolean paused;
    public Object listener;
}
