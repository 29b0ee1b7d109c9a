package unnamed;

public abstract class Defaults {
    public static final Settings2 DEFAULT;

    static {
        DefaultSettings settings = DefaultSettings.INSTANCE;
        SettingsImpl.validate(3, settings);
        DEFAULT = settings;
    }
}
