// Stand-in for the Play services holder that an API call reports its completion to.
package unnamed;

public interface ResultHolder {
}
