// Stand-in for Media3's TextOutput.
package unnamed;

public interface TextOutput {
}
