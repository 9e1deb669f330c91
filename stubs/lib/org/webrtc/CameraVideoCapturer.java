// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

/** Holds the capture state a camera would have: which camera, in which format. */
public class CameraVideoCapturer {
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
    }

    String deviceName;
    int width;
    int height;
    int framerate;

    CameraVideoCapturer(String deviceName) {
        this.deviceName = deviceName;
    }

    public void startCapture(int width, int height, int framerate) {
        changeCaptureFormat(width, height, framerate);
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public void stopCapture() throws InterruptedException {
    }

    /** Moves to the next camera of Camera1Enumerator. */
    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = Camera1Enumerator.DEVICE_NAMES;
        // Switches at once and never calls the handler, which the library calls when the switch is
        // done.
        deviceName = deviceName.equals(names[0]) ? names[1] : names[0];
    }

    public void dispose() {
    }
}
