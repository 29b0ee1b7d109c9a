// Stand-in for kotlin.io's File functions.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The part of the name after the last dot, or "" when there is none.
     */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Unlike kotlin.io's copyTo, this does not create the target's missing parent directories
     * first.
     */
    public static File copyTo(File source, File target, boolean overwrite) throws IOException {
        if (overwrite) {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.copy(source.toPath(), target.toPath());
        }
        return target;
    }
}
