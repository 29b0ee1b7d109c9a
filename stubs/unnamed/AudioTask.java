// Stand-in for a media plugin's posted audio task.
package unnamed;

public interface AudioTask {
    void execute();
}
