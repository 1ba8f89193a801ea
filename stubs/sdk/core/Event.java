// Stand-in for the Dailymotion player SDK's event base class (the SDK is not served): an event is its name.
package core;

public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
