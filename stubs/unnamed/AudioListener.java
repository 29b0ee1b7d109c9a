// Stands in for media3's AudioRendererEventListener under the name the renderer event dispatch uses.
package unnamed;

public interface AudioListener extends AudioEventListener {
}
