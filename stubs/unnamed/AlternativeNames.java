// Stand-in for kotlinx-serialization-json's JsonNames annotation: alternative names an element is also read by.
package unnamed;

public interface AlternativeNames {
    String[] names();
}
