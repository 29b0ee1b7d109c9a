// Stand-in for firebase-messaging's Metadata (app and Play services versions).
package unnamed;

public interface AppSettings {
}
