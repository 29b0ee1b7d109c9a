// Stand-in for Kotlin's SuspendFunction marker on compiled suspend lambdas.
package unnamed;

public interface SuspendFunction2 {
}
