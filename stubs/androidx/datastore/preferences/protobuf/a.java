// Stands in for DataStore's shaded protobuf AbstractMessageLite (obfuscated name a).
package androidx.datastore.preferences.protobuf;

public abstract class a {
}
