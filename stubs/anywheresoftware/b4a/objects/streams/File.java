// Stand-in for the B4A runtime's streams.File: written from this project's callers.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.content.res.AssetManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Files in the app's internal folder and in the APK's assets (the folder "AssetsDir"). */
public class File {
    private static final String ASSETS = "AssetsDir";
    /** Asset folders deeper than this are not listed. */
    private static final int MAX_ASSET_DEPTH = 8;

    private static Context context() {
        if (BA.applicationContext == null)
            throw new IllegalStateException("No application context: make the module BA first");
        return BA.applicationContext;
    }

    /** The app's private files folder. */
    public static String getDirInternal() {
        return context().getFilesDir().getAbsolutePath();
    }

    /** Marker for the APK's assets. */
    public static String getDirAssets() {
        return ASSETS;
    }

    /**
     * Names in dir. For the assets, every file below it, folders joined by a backslash
     * ("niveles\\lvl1.tmx"); for a folder, the names it holds. Sorted.
     */
    public static List ListFiles(String dir) throws IOException {
        List out = new List();
        out.Initialize();
        if (ASSETS.equals(dir)) {
            listAssets(context().getAssets(), "", out, 0);
        } else {
            String[] names = new java.io.File(dir).list();
            if (names == null)
                throw new IOException("Not a folder: " + dir);
            Arrays.sort(names);
            for (String n : names)
                out.Add(n);
        }
        return out;
    }

    private static void listAssets(AssetManager am, String path, List out, int depth) throws IOException {
        String[] names = am.list(path);
        if (names == null)
            return;
        Arrays.sort(names);
        for (String n : names) {
            String child = path.isEmpty() ? n : path + "/" + n;
            String[] sub = depth < MAX_ASSET_DEPTH ? am.list(child) : null;
            if (sub != null && sub.length > 0)
                listAssets(am, child, out, depth + 1);
            else
                out.Add(child.replace('/', '\\'));
        }
    }

    private static InputStream open(String dir, String name) throws IOException {
        if (ASSETS.equals(dir))
            return context().getAssets().open(name.replace('\\', '/'));
        return new FileInputStream(new java.io.File(dir, name));
    }

    /** The file's lines, as Strings. */
    public static List ReadList(String dir, String name) throws IOException {
        List out = new List();
        out.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null)
                out.Add(line);
        }
        return out;
    }

    /** Writes each item of the list on its own line. */
    public static void WriteList(String dir, String name, List list) throws IOException {
        if (ASSETS.equals(dir))
            throw new IOException("The assets can't be written");
        try (Writer w = new OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(dir, name)),
                StandardCharsets.UTF_8)) {
            for (int i = 0; i < list.getSize(); i++)
                w.write(String.valueOf(list.Get(i)) + "\n");
        }
    }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                open(dir, name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    /** Deletes the file; false if it could not be deleted (or is an asset). */
    public static boolean Delete(String dir, String name) {
        if (ASSETS.equals(dir))
            return false;
        return new java.io.File(dir, name).delete();
    }
}
