// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

/** A device with one back and one front camera. */
public class Camera1Enumerator {
    /**
     * Always these two; the library lists the device's actual cameras.
     */
    static final String[] DEVICE_NAMES = {"Camera 0, Facing back", "Camera 1, Facing front"};

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        return DEVICE_NAMES.clone();
    }

    public boolean isBackFacing(String deviceName) {
        return deviceName.endsWith("back");
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer(deviceName);
    }
}
