/*
 * Metadata entry holding one integer alternate-group number. Equality, hashing and text all come
 * from that number alone.
 */
package unnamed;

public final class Mp4AlternateGroup implements MetadataEntry {
    public final int group;

    public Mp4AlternateGroup(int group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.group == ((Mp4AlternateGroup) obj).group;
    }

    @Override
    public final int hashCode() {
        // The group number itself is the hash, which agrees with equals because equals compares
        // only the group.
        return this.group;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.group;
    }

}
