package unnamed;

public abstract class Defaults {
    public static final Settings2 DEFAULT;

    static {
        NullResultFunction settings = NullResultFunction.INSTANCE;
        SettingsImpl.validate(3, settings);
        DEFAULT = settings;
    }
}
