// Stand-in for SVGAPlayer (JitPack only, not served): a parsed animation, kept as its raw bytes.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
