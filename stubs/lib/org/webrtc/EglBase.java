// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    /**
     * Empty, where the library wraps a real EGL context.
     */
    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void detachCurrent() {
    }

    public void releaseSurface() {
    }

    public void release() {
    }
}
