// Stands in for a library setting passed to a holder.
package unnamed;

public interface DeviceSetting {
}
