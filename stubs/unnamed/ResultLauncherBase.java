// Stand-in for androidx.activity's ActivityResultLauncher.
package unnamed;

public abstract class ResultLauncherBase {
    public abstract void launch(Object input);
}
