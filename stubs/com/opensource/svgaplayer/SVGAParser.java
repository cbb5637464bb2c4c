// Stand-in for SVGAPlayer (JitPack only, not served): "parses" by reading the stream; no renderer.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(InputStream in, String cacheKey, ParseCompletion completion) {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = input.read(buf)) > 0; ) out.write(buf, 0, n);
            // Any non-empty stream counts as a parsed animation here, while the real SVGAParser
            // decodes the SVGA format and calls onError on data it cannot read.
            if (out.size() == 0) completion.onError();
            else completion.onComplete(new SVGAVideoEntity(out.toByteArray()));
        } catch (IOException e) {
            completion.onError();
        }
    }
}
