package files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds files by extension in a folder. */
public final class FileScanner {

    private FileScanner() {
    }

    /** The files under dir whose names end in "." and one of extensions, in subfolders too if recursive. */
    public static List<File> listFiles(File dir, String[] extensions, boolean recursive) {
        List<File> found = new ArrayList<>();
        // listFiles returns null for a non-folder or an I/O error. In that case the result is an
        // empty list.
        File[] children = dir.listFiles();
        if (children == null) return found;
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursion has no depth limit and follows every subfolder.
                if (recursive) found.addAll(listFiles(child, extensions, true));
                continue;
            }
            // ROOT casing makes "A.JPG" match "jpg" in any locale. Extensions must be given in
            // lower case.
            String name = child.getName().toLowerCase(Locale.ROOT);
            for (String extension : extensions) {
                if (name.endsWith("." + extension)) {
                    found.add(child);
                    // break adds a file only once, even if it matches several extensions.
                    break;
                }
            }
        }
        return found;
    }
}
