// Stand-in for the Play services API client an API call runs against.
package unnamed;

public interface ApiRequest {
}
