/*
 * Plays a remote WebRTC stream. init sets up the WebRTC library and creates a PeerConnectionModule
 * without a camera choice, then takes its EglBase. Each startStream overload opens the module's
 * socket with that EGL context. stopPlayer closes the module, disposes the stored renderer and
 * drops both. setUrl must come before init. startStream, addListener, setRender and
 * getEglBaseContext call the module without a null check, so they need init first.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;
import android.util.Log;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

public class RtcPlayer {
    private static final String TAG = "RtcPlayer";
    PeerConnectionModule peerConnectionModule;
    protected VideoRenderer videoRenderer;
    protected EglBase eglBase;
    private String url = "wss://player-server.example:9443/webrtc-session.json";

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
            peerConnectionModule = new PeerConnectionModule(context, url, app, stream);
            // The EglBase comes from the module rather than being created here, so the player and
            // the module use the same EGL context.
            eglBase = peerConnectionModule.eglBase();
        }
    }

    /**
     * Any exception is printed and not rethrown, including one from calling before init.
     */
    public void startStream() {
        try {
            peerConnectionModule.startSocket(eglBase.getEglBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startStream(VideoRenderer videoRenderer) {
        try {
            peerConnectionModule.startSocket(eglBase.getEglBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The renderer is kept so stopPlayer can dispose it. The listener is registered before
     * startSocket is called.
     */
    public void startStream(VideoRenderer videoRenderer, PeerConnectionModule.PeerConnectionStatusListener listener) {
        try {
            this.videoRenderer = videoRenderer;
            peerConnectionModule.addListener(listener);
            peerConnectionModule.startSocket(eglBase.getEglBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EglBase.Context getEglBaseContext() {
        return peerConnectionModule.getEglBaseContext();
    }

    /**
     * Close errors are swallowed so the renderer is still disposed. Clearing both fields lets a
     * later init build a new module, but the eglBase field keeps the old module's EglBase until
     * then.
     */
    public void stopPlayer() {
        if (peerConnectionModule != null) {
            try {
                peerConnectionModule.closeInternal();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (videoRenderer != null) {
            videoRenderer.dispose();
        }
        videoRenderer = null;
        peerConnectionModule = null;
    }

    public RtcPlayer setAudioEnabled(boolean enabled) {
        // Logs the current module reference next to the flag, so a call made before init shows up
        // as null in the log.
        Log.d(TAG, "PeerconnectionModule: " + peerConnectionModule+ ",  setAudioEnabled: " + enabled);
        if (peerConnectionModule != null) {
            peerConnectionModule.setAudioEnable(enabled);
        }
        return this;
    }

    public RtcPlayer setVideoEnabled(boolean enabled) {
        if (peerConnectionModule != null) {
            peerConnectionModule.setVideoEnabled(enabled);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike the setters above, this method and setRender call the module directly and so need
     * init first.
     */
    public void addListener(PeerConnectionModule.PeerConnectionStatusListener peerConnectionStatusListener) {
        peerConnectionModule.addListener(peerConnectionStatusListener);
    }

    public void setRender(SurfaceViewRenderer videoWebRtc) {
        peerConnectionModule.setRender(videoWebRtc);
    }
}
