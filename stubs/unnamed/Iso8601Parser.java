// Stands in for media3's DashMediaSource.Iso8601Parser.
package unnamed;

public final class Iso8601Parser {
}
