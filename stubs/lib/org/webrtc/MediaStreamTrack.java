// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        // Always true; the library returns the native result.
        return true;
    }
}
