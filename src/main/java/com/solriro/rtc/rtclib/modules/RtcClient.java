/*
 * Drives a publishing WebRTC session. init sets up the WebRTC library and builds one
 * PeerConnectionModule from the stored URL, the app and stream names, and the camera choice. The
 * setters store capture size, frame rate and camera until the module needs them. startStream
 * pushes the video parameters and then opens the module's socket with the cached EGL context.
 * setUrl and setCamera only take effect if called before init, and getEglBase or getEglBaseContext
 * must run before startStream, which reads the eglBase field directly.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;

import javax.inject.Inject;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoRenderer;

public class RtcClient {
    private static final String TAG = RtcClient.class.getSimpleName();
    PeerConnectionModule peerConnectionModule;

    private int videoWidth = 640;
    private int videoHeight = 480;
    private int videoFps = 30;
    private String url = "wss://stream-server.example:8443/webrtc-session.json";
    private boolean backCamera = true;
    private EglBase eglBase;

    @Inject
    public RtcClient() {
    }

    /**
     * Defaults the stream name to androidStream, and through the next overload the app to lvs.
     */
    public void init(Context context) {
        init(context, "androidStream");
    }

    public void init(Context context, String stream) {
        init(context, "lvs", stream);
    }

    /**
     * A failure in library initialization is printed and swallowed, so the module is still
     * created. A module left by an earlier init is kept, and any new url, app, stream or camera
     * values are then ignored.
     */
    public void init(Context context, String app, String stream) {
        try {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                    .setEnableInternalTracer(true)
                    .setEnableVideoHwAcceleration(true)
                    .createInitializationOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (peerConnectionModule == null) {
            peerConnectionModule = new PeerConnectionModule(context, url, app, stream, backCamera);
        }
    }

    /**
     * Creates the EglBase lazily through getEglBase and caches it in the field, which startStream
     * and stopStream both read.
     */
    public EglBase.Context getEglBaseContext() {
        eglBase = getEglBase();
        return eglBase.getEglBaseContext();
    }

    public EglBase getEglBase() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase;
    }

    /**
     * Stored only. The value reaches the module in startStream through setParams, and the defaults
     * are 640x480 at 30 fps.
     */
    public RtcClient setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
        return this;
    }

    public RtcClient setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        return this;
    }

    public RtcClient setVideoFps(int videoFps) {
        this.videoFps = videoFps;
        return this;
    }

    public RtcClient setCamera(boolean backCamera) {
        this.backCamera = backCamera;
        return this;
    }

    public void startStream(VideoRenderer localRenderer) throws Exception {
        // The width, height and fps are handed to the module before startSocket, so the socket is
        // opened with the current settings already set.
        setParams();
        if (peerConnectionModule != null) {
            peerConnectionModule.startSocket(eglBase.getEglBaseContext());
        }
    }

    public RtcClient setUrl(String url) {
        this.url = url;
        return this;
    }

    private void setParams() {
        if (peerConnectionModule != null) {
            peerConnectionModule.setVideoParams(videoWidth, videoHeight, videoFps);
        }
    }

    public void stopStream() {
        // EGL teardown runs in this order: detach from the current thread, release the surface,
        // then release the EglBase. Nulling the field lets a later getEglBase create a fresh one.
        if (eglBase != null) {
            eglBase.detachCurrent();
            eglBase.releaseSurface();
            eglBase.release();
            eglBase = null;
        }
        if (peerConnectionModule != null) {
            try {
                // Any Throwable from closing is printed and swallowed. The module reference is
                // kept, so a later init reuses this module instead of building a new one.
                peerConnectionModule.closeInternal();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method and the next two do nothing but return this while no module exists, so they can
     * be chained before init.
     */
    public RtcClient switchCamera() {
        if (peerConnectionModule != null) {
            peerConnectionModule.switchCamera();
        }
        return this;
    }

    public RtcClient setAudioEnabled(boolean enabled) {
        if (peerConnectionModule != null) {
            peerConnectionModule.setAudioEnable(enabled);
        }
        return this;
    }

    public RtcClient setVideoEnabled(boolean enabled) {
        if (peerConnectionModule != null) {
            peerConnectionModule.setVideoEnabled(enabled);
        }
        return this;
    }

    /**
     * Passes the actual capture format to the module. It does nothing before init.
     */
    public void changeVideoFormat(int videoRealWidth, int videoRealHeight, int videoRealFps) {
        if (peerConnectionModule != null) {
            peerConnectionModule.changeVideoFormat(videoRealWidth, videoRealHeight, videoRealFps);
        }
    }
}
