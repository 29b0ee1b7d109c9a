// Stands in for a library mapper held by a pipeline.
package unnamed;

public class ItemMapper {
    public Job activeJob;
}
