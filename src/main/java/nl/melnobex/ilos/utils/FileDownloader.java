/*
 * Fetches a file from a URL into the app's external DCIM files directory under a chosen name, and
 * reports the outcome in a DownloadResult. Before each download, both fixed names in fileNames are
 * deleted, so no earlier copy under either name remains when the new file is written.
 */
package nl.melnobex.ilos.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;

public class FileDownloader {

    private final IScanTypeSelectorActivity activity;
    private static final String[] fileNames = new String[]{"ilos.apk", "melnobex_scan.apk"};

    public FileDownloader(IScanTypeSelectorActivity activity) {
        this.activity = activity;
    }

    public DownloadResult download(String externalFileUrl, String internalFileName) {

        DownloadResult downloadResult = new DownloadResult();

        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + internalFileName;
        // The path is recorded before the attempt, so destinationPath is set even when
        // isDownloaded ends up false.
        downloadResult.destinationPath = path;

        deleteAll();

        try {
            int count;
            URL url = new URL(externalFileUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            InputStream input = new BufferedInputStream(url.openStream());

            OutputStream output = new FileOutputStream(path);

            // Copies in 1024-byte chunks. read returns -1 only at end of stream and may fill less
            // than the whole buffer, hence write(data, 0, count).
            byte[] data = new byte[1024];
            while ((count = input.read(data)) != -1)
                output.write(data, 0, count);

            output.flush();
            output.close();
            input.close();

            downloadResult.isDownloaded = true;
        } catch (Exception e) {
            Log.wtf(getClass().getName(), e);
            downloadResult.isDownloaded = false;
        }

        return downloadResult;
    }

    private void deleteAll() {
        for (String fileName : fileNames) {
            delete(fileName);
        }
    }

    /**
     * Returns false when the file is absent or cannot be removed; deleteAll ignores that result.
     */
    private boolean delete(String fileName) {

        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + fileName;

        try {
            File f = new File(path);
            return f.delete();
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The argument is passed on as the URL, and the file is stored under the second fixed name in
     * fileNames.
     */
    public FileDownloader.DownloadResult download(String fileName) {
        return download(fileName, "melnobex_scan.apk");
    }

    public static class DownloadResult {
        public boolean isDownloaded;
        public String destinationPath;

        @Override
        public String toString() {
            return "DownloadResult{" +
                    "isDownloaded=" + isDownloaded +
                    ", destinationPath='" + destinationPath + '\'' +
                    '}';
        }
    }
}
