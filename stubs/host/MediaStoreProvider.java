// Host part, not the app's: a stand-in for Android's media provider (authority "media"), which the
// Robolectric host lacks. It answers from the real files of the emulated external storage: each
// call loads them into an in-memory SQLite table, so the app's own selection, arguments and sort
// run as written. Files inside hidden (dot) folders are not indexed, as on a device.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Rebuilds an in-memory SQLite table from the files of the external storage on every query. Ids
 * come from a map held by this provider instance, numbered 1, 2, … in the order paths are first
 * seen. Nothing else persists between calls.
 */
public class MediaStoreProvider extends ContentProvider {
    private final Map<String, Long> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    private synchronized long idOf(String path) {
        Long id = ids.get(path);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(path, id);
        }
        return id;
    }

    private synchronized File fileOf(Uri uri) {
        long id = ContentUris.parseId(uri);
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            if (entry.getValue() == id) {
                return new File(entry.getKey());
            }
        }
        return null;
    }

    /** The files of the uri's collection (images, video, audio or all files) as an SQLite table. */
    private SQLiteDatabase load(Uri uri) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " width INTEGER, height INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                + " media_type INTEGER)");
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
        add(db, root(), kind);
        return db;
    }

    private void add(SQLiteDatabase db, File dir, String kind) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                add(db, file, kind);
                continue;
            }
            String mime = mimeOf(file);
            if (("images".equals(kind) && !mime.startsWith("image/")) || ("video".equals(kind) && !mime.startsWith("video/"))
                    || ("audio".equals(kind) && !mime.startsWith("audio/"))) {
                continue;
            }
            ContentValues values = new ContentValues();
            String path = file.getAbsolutePath();
            String name = file.getName();
            values.put("_id", idOf(path));
            values.put("_data", path);
            values.put("_display_name", name);
            values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            values.put("mime_type", mime);
            values.put("_size", file.length());
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            values.put("datetaken", file.lastModified());
            values.put("bucket_id", file.getParent().toLowerCase(Locale.ROOT).hashCode());
            values.put("bucket_display_name", file.getParentFile().getName());
            String relative = root().toURI().relativize(file.getParentFile().toURI()).getPath();
            values.put("relative_path", relative);
            values.put("media_type", mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 3 : mime.startsWith("audio/") ? 2 : 0);
            if (mime.startsWith("image/")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                values.put("width", options.outWidth);
                values.put("height", options.outHeight);
            } else if (mime.startsWith("video/")) {
                int[] size = Media.videoSize(path);
                if (size != null) {
                    values.put("width", size[0]);
                    values.put("height", size[1]);
                }
            }
            db.insert("files", null, values);
        }
    }

    static String mimeOf(File file) {
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = load(uri);
        if (isItem(uri)) {
            selection = "_id = ?" + (selection != null ? " AND (" + selection + ")" : "");
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = String.valueOf(ContentUris.parseId(uri));
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    @Override
    public String getType(Uri uri) {
        File file = isItem(uri) ? fileOf(uri) : null;
        return file != null ? mimeOf(file) : null;
    }

    /** Makes the file named by display_name under relative_path and returns its item uri. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relative = values.getAsString("relative_path");
        File dir = relative != null ? new File(root(), relative) : new File(root(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, values.getAsString("_display_name"));
        // Only the folder is made and an id reserved for the path. The file comes into being when
        // openFile opens it for writing, and until then no query returns a row for it.
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), idOf(file.getAbsolutePath()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Deletes the files of the matching rows, as the media provider does. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor cursor = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                if (new File(cursor.getString(0)).delete()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and always reports zero rows, whereas Android's media provider writes
        // the given columns to the matching rows.
        return 0;
    }
}
