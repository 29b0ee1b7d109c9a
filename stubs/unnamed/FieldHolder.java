// Stand-in under one renamed name for firebase-messaging's SharedPreferencesQueue (the deque, its preferences, key and
// separator) and an unidentified library's holder of a map of disposable handles.
package unnamed;

public class FieldHolder {
    public Object contents;
    public Object separator;
    public Object store;
    public Object key;
}
