// Stand-in for Tencent GDT (com.qq.e, not served): an ad's video player state, as the adapters read it.
package com.qq.e.comm.pi;

public interface AdData {
    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
