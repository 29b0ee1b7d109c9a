/*
 * Lists auto white balance modes, with an UNKNOWN entry at ordinal zero.
 */
package unnamed;

public enum AwbMode {
   UNKNOWN,
   OFF,
   AUTO,
   INCANDESCENT,
   FLUORESCENT,
   WARM_FLUORESCENT,
   DAYLIGHT,
   CLOUDY_DAYLIGHT,
   TWILIGHT,
   SHADE;
}
