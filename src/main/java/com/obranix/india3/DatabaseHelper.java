/*
 * Makes sure a prebuilt SQLite dictionary file from the app's assets is present in the app's
 * database directory, and opens it. The constructor copies the asset once, and only when no file
 * exists yet. Both open methods go through one helper that adds a fixed flag to the requested
 * mode. The context passed in at construction is used for every path and asset lookup.
 */
package com.obranix.india3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper {

    private Context context;
    private static final String logTag = DatabaseHelper.class.getSimpleName();

    public DatabaseHelper(Context context) {
        this.context = context;
        // The copy happens only when the file is absent, so an existing file, including one edited
        // by the app, is never overwritten.
        if (!databaseExists()) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                Log.d(logTag, "Can't copy data base");
                e.printStackTrace();
                // A part copy is removed, so that the next construction copies again.
                context.getDatabasePath("english-hindi.sqlite").delete();
            }
        }
    }

    private SQLiteDatabase openWithFlags(int flags) {
        File databaseFile = context.getDatabasePath("english-hindi.sqlite");
        String path = databaseFile.getPath();
        // NO_LOCALIZED_COLLATORS is ORed into whatever mode the caller asked for, so Android does
        // not set up its locale collator when it opens the prebuilt file.
        flags = flags | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
        return SQLiteDatabase.openDatabase(path, null, flags);
    }

    private void copyDatabaseFromAssets() throws IOException {
        InputStream input = context.getAssets().open("english-hindi.sqlite");
        FileOutputStream output = null;
        try {
            File dbFile = context.getDatabasePath("english-hindi.sqlite");
            // On first run the databases directory may not exist yet, so it is created before the
            // file.
            if (!dbFile.exists()) {
                dbFile.getParentFile().mkdirs();
                dbFile.createNewFile();
            }
            output = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int length;
            // The asset is streamed in 1024-byte chunks; read returns -1 at the end of the stream,
            // which ends the loop.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } finally {
            if (output != null) {
                output.close();
            }
            input.close();
        }
    }

    private boolean databaseExists() {
        File dbFile = context.getDatabasePath("english-hindi.sqlite");
        return dbFile.exists();
    }

    /**
     * Each call opens a new handle, and the caller is responsible for closing it.
     */
    public SQLiteDatabase openReadOnly() {
        return openWithFlags(SQLiteDatabase.OPEN_READONLY);
    }

    public SQLiteDatabase openWritable() {
        return openWithFlags(SQLiteDatabase.OPEN_READWRITE);
    }

}
