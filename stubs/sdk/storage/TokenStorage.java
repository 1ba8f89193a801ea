// Stand-in for the clock that Firebase Installations' token validator holds (firebase-installations is not used here); nothing on it is called.
package storage;

public interface TokenStorage {
}
