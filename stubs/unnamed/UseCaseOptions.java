// Stand-in for CameraX's UseCaseConfig options.
package unnamed;

public final class UseCaseOptions {
    public static final OptionKey PRIORITY = new OptionKey("useCase.priority");
    public static final OptionKey ENABLED_FLAG = new OptionKey("useCase.enabledFlag");
    public static final OptionKey SESSION_TYPE = new OptionKey("useCase.sessionType");

    private UseCaseOptions() {
    }
}
