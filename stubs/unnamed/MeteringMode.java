// Stand-in for the camera plugin's Pigeon MeteringMode.
package unnamed;

public enum MeteringMode {
    AE, AF, AWB
}
