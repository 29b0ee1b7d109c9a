// Stand-in for the Flutter embedding's DartExecutor.DartEntrypoint: a Dart function and its library.
package unnamed;

public final class DartEntrypoint {
    public final String libraryPath;
    public final String functionName;

    public DartEntrypoint(String libraryPath, String functionName) {
        this.libraryPath = libraryPath;
        this.functionName = functionName;
    }

    public static DartEntrypoint createDefault() {
        return new DartEntrypoint(null, "main");
    }
}
