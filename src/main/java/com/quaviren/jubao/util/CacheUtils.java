/*
 * Loads SVGA and GIF animations by URL through three tiers: an in-memory map keyed by the URL, a
 * cache folder under the app cache dir, and a download into that folder. downloadFile stores each
 * download as "<name>-<bytes>.<ext>", and getLocalFile only accepts a file whose real length
 * equals that number, so a partial or failed write is not reused. Downloads read the network on
 * the calling thread, so the public loaders block until the transfer ends. The map holds both
 * drawable kinds under their URLs and each loader casts what it finds, so a URL stored by one
 * loader and read by the other fails the cast.
 */
package com.quaviren.jubao.util;

import android.content.Context;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class CacheUtils {
    private HashMap<String, Object> cacheMaps;

    private Context context;
    private String cachePath;

    public CacheUtils(Context context) {
        this.context = context;
        cachePath = context.getCacheDir().getAbsolutePath() + File.separator + "ivgcache";
        cacheMaps = new HashMap<>();
    }

    public HashMap<String, Object> getCacheMaps() {
        return cacheMaps;
    }

    /**
     * Reports through the listener rather than returning, because a file hit goes through the
     * parser's completion callback, which also stores the drawable in the map. A memory hit calls
     * onCompletion at once. If no valid file exists even after the download, onError is called.
     */
    public void getSVGADrawable(String https, SVGADrawableListener svgaDrawableListener) {
        SVGADrawable svgaDrawable = (SVGADrawable) cacheMaps.get(https);
        if (svgaDrawable != null) {
            svgaDrawableListener.onCompletion(svgaDrawable);
            cacheMaps.put(https, svgaDrawable);
            return;
        }
        File file = getLocalFile(https);
        if (file != null && file.exists()) {
            getFileToSVGADrawable(file, https, svgaDrawableListener);
            return;
        }
        downloadFile(https);
        // Asks getLocalFile again so the file is taken under its renamed, size-tagged name rather
        // than the path it was first written to.
        file = getLocalFile(https);
        if (file == null) {
            svgaDrawableListener.onError();
            return;
        }
        getFileToSVGADrawable(file, https, svgaDrawableListener);
    }

    /**
     * Same three tiers as getSVGADrawable, but returns the drawable directly. It gives null when
     * no valid file exists after the download.
     */
    public GifDrawable getGifDrawable(String https) throws IOException {
        GifDrawable gifDrawable = (GifDrawable) cacheMaps.get(https);
        if (gifDrawable != null) {
            return gifDrawable;
        }
        File file = getLocalFile(https);
        if (file != null && file.exists()) {
            gifDrawable = getFileToGifDrawable(file);
            cacheMaps.put(https, gifDrawable);
            return gifDrawable;
        }
        downloadFile(https);
        file = getLocalFile(https);
        gifDrawable = getFileToGifDrawable(file);
        cacheMaps.put(https, gifDrawable);
        return gifDrawable;
    }

    /**
     * path is the URL used as the map key; the drawable is cached only when parsing completes. If
     * the file cannot be opened, the exception is only printed and the listener is not called.
     */
    private void getFileToSVGADrawable(File file, String path, SVGADrawableListener svgaDrawableListener) {
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse(
                    new BufferedInputStream(new FileInputStream(file))
                    , "", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                            svgaDrawableListener.onCompletion(svgaDrawable);
                            cacheMaps.put(path, svgaDrawable);
                        }

                        @Override
                        public void onError() {
                            svgaDrawableListener.onError();
                        }
                    });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public interface SVGADrawableListener {
        void onCompletion(SVGADrawable svgaDrawable);

        void onError();
    }

    /**
     * Returns null for a null file or one that cannot be opened; other I/O errors while decoding
     * go to the caller.
     */
    private GifDrawable getFileToGifDrawable(File file) throws IOException {
        if (file != null) {
            try {
                GifDrawable gifDrawable =
                        new GifDrawable(new BufferedInputStream(new FileInputStream(file)));
                return gifDrawable;
            } catch (FileNotFoundException e) {

            }
        }
        return null;
    }

    // Downloads the file, then renames it to "<name>-<size>.<ext>" so a complete copy can be recognised later
    private void downloadFile(String https) {
        // The name is everything after the last slash, for example "gift.svga" for
        // ".../res/gift.svga", and the first write goes to a file of that name.
        String fileName = https.substring(https.lastIndexOf('/') + 1);

        File file = new File(cachePath + File.separator + fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (file.isDirectory()) {
            file.delete();
        }
        // A leftover file under 512 bytes is removed first; a larger one is overwritten when the
        // output stream opens it.
        if (file.length() < 512) {
            file.delete();
        }

        try (BufferedInputStream in = new BufferedInputStream(new URL(https).openStream())) {
            try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                byte dataBuffer[] = new byte[1024];
                int bytesRead;
                while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
                    out.write(dataBuffer, 0, bytesRead);
                }
                out.flush();

                // Example: "gift.svga" written as 20480 bytes becomes "gift-20480.svga" in the
                // same folder. The length is read after the flush, so it counts everything
                // written.
                String exten = fileName.substring(fileName.lastIndexOf(".") + 1);
                String fName =
                        fileName.substring(fileName.lastIndexOf('/') + 1, fileName.lastIndexOf('.'))
                                + "-" + file.length() + "." + exten;

                file.renameTo(new File(cachePath, fName));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    // Returns a cached file only if the size encoded in its name matches its actual length
    private File getLocalFile(String https) {
        try {
            String fileName = https.substring(https.lastIndexOf('/') + 1);
            String namePrefix =
                    https.substring(https.lastIndexOf('/') + 1, https.lastIndexOf('.'));
            File dirs = new File(cachePath, fileName).getParentFile();
            for (File f : dirs.listFiles()) {
                // Only a cached name of the exact form "<prefix>-<size>.<ext>" is a candidate.
                if (f.getName().startsWith(namePrefix + "-")
                        && f.getName().lastIndexOf("-") == namePrefix.length()) {
                    // Example: for "gift.svga" the prefix is "gift". "gift-20480.svga" qualifies
                    // because its last dash is at index 4, but "gift-old-20480.svga" does not. A
                    // size that fails to parse stays 0 and is rejected below.
                    int length = 0;
                    try {
                        length = Integer.parseInt(
                                f.getName().substring(f.getName().lastIndexOf("-") + 1, f.getName().lastIndexOf("."))
                        );
                    } catch (NumberFormatException numberFormatException) {

                    }
                    if (f.length() == length && length > 0) {
                        return f;
                    }
                }
            }
        } catch (Throwable t) {

        }
        // Any failure ends here as a miss, such as a URL without a dot making substring throw, or
        // a missing folder making listFiles return null so the loop throws.
        return null;
    }

}
