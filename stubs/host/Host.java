// Host part, not the app's: what a device gives the app and Robolectric does not, set up for the
// start and the tests: the media provider, all-files access, and files placed in the emulated
// external storage.
package host;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

public final class Host {
    private Host() {
    }

    /** Registers the media provider, grants all-files access to the app and sizes the storage. */
    public static void install(Context context) {
        // As on a device, the public folders (Download, DCIM, ...) lie in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid,
                context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // StatFs of the emulated storage answers with the figures of the folder that holds it.
        File storage = Environment.getExternalStorageDirectory();
        int block = 4096;
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / block),
                (int) (storage.getFreeSpace() / block), (int) (storage.getUsableSpace() / block));
    }

    /** Copies every file under folder into the external storage, keeping its path and dates. */
    public static void placeAll(File folder) throws IOException {
        try (Stream<Path> paths = Files.walk(folder.toPath())) {
            for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                File target = new File(Environment.getExternalStorageDirectory(), folder.toPath().relativize(path).toString());
                target.getParentFile().mkdirs();
                Files.copy(path, target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }
}
