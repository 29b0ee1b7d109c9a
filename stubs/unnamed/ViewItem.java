// Stands in for an unidentified list library's item: its position and saved snapshot.
package unnamed;

public interface ViewItem {
    ItemSnapshot getSnapshot();

    int getPosition();
}
