// Stand-in for kotlin.collections.AbstractCollection, whose toString names the collection itself as "(this Collection)".
package unnamed;

public class CollectionHolder {
}
