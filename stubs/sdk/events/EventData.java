// Stand-in for the messaging client event that RegistrarAdapter's transport role encodes (internal to firebase-messaging, which is not used here); nothing on it is called.
package events;

public class EventData {
}
