// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Keeps the renderers frames would go to. */
public class VideoTrack extends MediaStreamTrack {
    /**
     * Not in the library; records what addRenderer got.
     */
    public final List<VideoRenderer> renderers = new ArrayList<>();

    public VideoTrack(String id) {
        super(id);
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }
}
