// Stand-in for Media3's MuxerException.
package unnamed;

public final class ResourceException extends Exception {
}
