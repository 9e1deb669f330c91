/*
 * Drives one WebRTC session from start to finish. startSocket builds the factory and the
 * connection, adds camera and microphone tracks when publishing, and then opens the signalling
 * socket. Once the socket is open, SignallingListener either sends the offer (publish) or asks for
 * one (play). Each server message can update the sessionId, set the remote description, trigger an
 * answer when playing, and add remote candidates. Every outgoing message is framed by message()
 * around the shared streamInfo object, so a sessionId learned from the server goes out with every
 * later send. closeInternal releases the socket, camera and connection.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solriro.rtc.rtclib.data.messages.IceRemoteCandidate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;

/**
 * One WebRTC session with the stream server, over its JSON signalling socket at url. Publishing
 * (the constructor with backCamera) sends the camera and microphone: the offer goes out with the
 * application and stream names, and the server's answer and candidates come back. Playing asks the
 * server for the published stream's offer and answers it; the remote tracks go to the renderer.
 */
public class PeerConnectionModule {
    private static final String TAG = "PeerConnectionModule";

    /**
     * Told of every ICE connection state; FAILED also when the server refuses the stream.
     */
    public interface PeerConnectionStatusListener {
        void onStatusChanged(PeerConnection.IceConnectionState state);
    }

    private final String url;
    /**
     * Stays false for the play constructor. The publish constructor sets it after chaining, and it
     * then decides both track creation in startSocket and the direction field of every message.
     */
    private boolean publish;
    /**
     * Put by reference into every outgoing message. sessionId starts at a fixed literal and is
     * replaced whenever a server message carries streamInfo.
     */
    private final JsonObject streamInfo = new JsonObject();
    /**
     * One EGL base per instance, handed out through eglBase() and getEglBaseContext(). No method
     * in this class draws with it.
     */
    private final EglBase eglBase = EglBase.create();
    /**
     * Iterated on a snapshot, so adding a listener while runCallback is looping does not disturb
     * the loop.
     */
    private final List<PeerConnectionStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    private boolean backCamera;
    /**
     * Read only when addLocalStream starts the camera. After that, only changeVideoFormat changes
     * a running capture.
     */
    private int videoWidth = 640;
    private int videoHeight = 480;
    private int videoFps = 30;

    PeerConnectionFactory factory;
    PeerConnection peerConnection;
    PeerConnectionObserver observer;
    CameraVideoCapturer capturer;
    VideoTrack videoTrack;
    AudioTrack audioTrack;
    WebSocket socket;
    private SurfaceViewRenderer renderer;

    /**
     * Chains to the play constructor and then turns publish on. As a result, startSocket adds
     * local tracks and onOpen sends sendOffer instead of getOffer.
     */
    public PeerConnectionModule(Context context, String url, String app, String stream, boolean backCamera) {
        this(context, url, app, stream);
        this.publish = true;
        this.backCamera = backCamera;
    }

    public PeerConnectionModule(Context context, String url, String app, String stream) {
        this.url = url;
        streamInfo.addProperty("applicationName", app);
        streamInfo.addProperty("streamName", stream);
        streamInfo.addProperty("sessionId", "[empty]");
    }

    public EglBase eglBase() {
        return eglBase;
    }

    public EglBase.Context getEglBaseContext() {
        return eglBase.getEglBaseContext();
    }

    public void setVideoParams(int width, int height, int fps) {
        videoWidth = width;
        videoHeight = height;
        videoFps = fps;
    }

    /**
     * Builds the connection (with the local tracks when publishing) and opens the socket; the
     * exchange starts once it is open.
     */
    public void startSocket(EglBase.Context eglContext) {
        // A new factory is made on every start. closeInternal disposes it together with the
        // connection.
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        observer = new PeerConnectionObserver(this);
        // The connection is created with an empty ICE server list and default constraints, and the
        // observer holds a reference to this module.
        peerConnection = factory.createPeerConnection(new ArrayList<>(), new MediaConstraints(), observer);
        // Local tracks must be on the connection before onOpen creates the offer, which is why
        // this runs before the socket is opened.
        if (publish) {
            addLocalStream();
        }
        // The socket is opened last. Its listener runs on OkHttp's thread, and the exchange starts
        // only from onOpen, once the connection and any local tracks exist.
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new SignallingListener());
    }

    private void addLocalStream() {
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        // Takes the first camera whose facing matches backCamera. For example, with backCamera
        // true, front cameras are skipped and the first back camera wins.
        for (String name : enumerator.getDeviceNames()) {
            if (enumerator.isBackFacing(name) == backCamera) {
                capturer = enumerator.createCapturer(name, null);
                break;
            }
        }
        videoTrack = factory.createVideoTrack("video0", factory.createVideoSource(capturer));
        audioTrack = factory.createAudioTrack("audio0", factory.createAudioSource(new MediaConstraints()));
        MediaStream stream = factory.createLocalMediaStream("local");
        stream.addTrack(videoTrack);
        stream.addTrack(audioTrack);
        peerConnection.addStream(stream);
        // Capture starts with the values current at this moment, 640x480 at 30 fps unless
        // setVideoParams ran before startSocket.
        capturer.startCapture(videoWidth, videoHeight, videoFps);
    }

    private class SignallingListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (publish) {
                peerConnection.createOffer(new SdpAdapter() {
                    @Override
                    public void onCreateSuccess(SessionDescription sdp) {
                        // The offer is sent before it is applied locally. The same adapter
                        // observes setLocalDescription, so a set failure is only logged.
                        send("sendOffer", sdp);
                        peerConnection.setLocalDescription(this, sdp);
                    }
                }, new MediaConstraints());
            } else {
                // With a null sdp, send leaves the sdp field out, so only direction, command and
                // streamInfo go out.
                send("getOffer", null);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = gson.fromJson(text, JsonObject.class);
            // Any status other than 200 ends the session. Listeners get FAILED and the socket
            // closes with the normal closure code 1000, before any other field of the message is
            // read.
            if (message.get("status").getAsInt() != 200) {
                Log.e(TAG, "refused: " + message.get("statusDescription"));
                runCallback(PeerConnection.IceConnectionState.FAILED);
                webSocket.close(1000, null);
                return;
            }
            if (message.has("streamInfo")) {
                // Written into the shared streamInfo, so the next message() already carries the
                // server's sessionId.
                streamInfo.add("sessionId", message.getAsJsonObject("streamInfo").get("sessionId"));
            }
            if (message.has("sdp")) {
                JsonObject sdp = message.getAsJsonObject("sdp");
                // The server's type string is mapped back to the SDP type, for example "answer" to
                // ANSWER, and applied as the remote description.
                peerConnection.setRemoteDescription(new SdpAdapter(), new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(sdp.get("type").getAsString()), sdp.get("sdp").getAsString()));
                // Only the play side answers. On the publish side the remote description completes
                // the exchange begun by sendOffer.
                if (!publish) {
                    peerConnection.createAnswer(new SdpAdapter() {
                        @Override
                        public void onCreateSuccess(SessionDescription answer) {
                            // As with the offer, the answer is sent first and then set as the
                            // local description.
                            send("sendResponse", answer);
                            peerConnection.setLocalDescription(this, answer);
                        }
                    }, new MediaConstraints());
                }
            }
            if (message.has("iceCandidates")) {
                // One message may carry several candidates. Each one is converted and added in
                // array order.
                for (JsonElement element : message.getAsJsonArray("iceCandidates")) {
                    IceRemoteCandidate remote = gson.fromJson(element, IceRemoteCandidate.class);
                    peerConnection.addIceCandidate(new IceCandidate(remote.sdpMid, remote.sdpMLineIndex, remote.getCandidate()));
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Logs and reports FAILED. The socket is not reopened here.
            Log.e(TAG, "socket failure", t);
            runCallback(PeerConnection.IceConnectionState.FAILED);
        }
    }

    /**
     * Builds the common frame, for example
     * {"direction":"play","command":"getOffer","streamInfo":{"applicationName":…,"streamName":…,"sessionId":…}}.
     */
    private JsonObject message(String command) {
        JsonObject message = new JsonObject();
        message.addProperty("direction", publish ? "publish" : "play");
        message.addProperty("command", command);
        message.add("streamInfo", streamInfo);
        return message;
    }

    /**
     * For an offer, this adds "sdp":{"type":"offer","sdp":…} to the frame, using the canonical
     * lower-case type.
     */
    private void send(String command, SessionDescription sdp) {
        JsonObject message = message(command);
        if (sdp != null) {
            JsonObject description = new JsonObject();
            description.addProperty("type", sdp.type.canonicalForm());
            description.addProperty("sdp", sdp.description);
            message.add("sdp", description);
        }
        socket.send(message.toString());
    }

    /**
     * A local candidate found by the connection, sent on to the server.
     */
    public void addIceCandidate(IceCandidate candidate) {
        // Each local candidate goes out on its own, wrapped in a one-element iceCandidates array
        // under the sendCandidates command.
        JsonObject json = new JsonObject();
        json.addProperty("candidate", candidate.sdp);
        json.addProperty("sdpMid", candidate.sdpMid);
        json.addProperty("sdpMLineIndex", candidate.sdpMLineIndex);
        JsonArray candidates = new JsonArray();
        candidates.add(json);
        JsonObject message = message("sendCandidates");
        message.add("iceCandidates", candidates);
        socket.send(message.toString());
    }

    public void runCallback(PeerConnection.IceConnectionState state) {
        for (PeerConnectionStatusListener listener : listeners) {
            listener.onStatusChanged(state);
        }
    }

    public void addListener(PeerConnectionStatusListener listener) {
        listeners.add(listener);
    }

    /**
     * A remote video track; it is shown on the renderer, now or once one is set.
     */
    public void setVideoTrack(VideoTrack track) {
        // Overwrites the field, which on the publish side held the local camera track.
        // setVideoEnabled acts on whichever track was set last.
        videoTrack = track;
        if (renderer != null) {
            track.addRenderer(new VideoRenderer(renderer));
        }
    }

    public void setAudioTrack(AudioTrack track) {
        audioTrack = track;
    }

    /**
     * Attaches to the current track: the local camera when publishing, or a remote track once one
     * has been set when playing. Each call adds another VideoRenderer, and none are removed here.
     */
    public void setRender(SurfaceViewRenderer renderer) {
        this.renderer = renderer;
        if (videoTrack != null) {
            videoTrack.addRenderer(new VideoRenderer(renderer));
        }
    }

    public void switchCamera() {
        // Does nothing before capture starts. backCamera is toggled so that it keeps matching the
        // camera in use.
        if (capturer != null) {
            capturer.switchCamera(null);
            backCamera = !backCamera;
        }
    }

    public void changeVideoFormat(int width, int height, int fps) {
        // The stored values also apply to a later startSocket, while a running capturer switches
        // format right away.
        setVideoParams(width, height, fps);
        if (capturer != null) {
            capturer.changeCaptureFormat(width, height, fps);
        }
    }

    public void setAudioEnable(boolean enabled) {
        if (audioTrack != null) {
            audioTrack.setEnabled(enabled);
        }
    }

    public void setVideoEnabled(boolean enabled) {
        if (videoTrack != null) {
            videoTrack.setEnabled(enabled);
        }
    }

    /**
     * Closes the socket, stops the camera and closes the connection.
     */
    public void closeInternal() throws InterruptedException {
        // Each step nulls what it released, so a second call skips the parts already closed.
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        if (capturer != null) {
            // stopCapture can block and is where InterruptedException comes from.
            capturer.stopCapture();
            capturer.dispose();
            capturer = null;
        }
        if (peerConnection != null) {
            // The order is: close the connection, clear the observer, dispose the connection, then
            // dispose the factory that made it. The factory is disposed only here, so it is left
            // alone when no connection exists.
            peerConnection.close();
            observer.clear();
            peerConnection.dispose();
            peerConnection = null;
            factory.dispose();
        }
    }

    /**
     * A no-op base for SDP callbacks. Anonymous subclasses override only onCreateSuccess, and
     * failures are logged but never reported to listeners.
     */
    private static class SdpAdapter implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            Log.e(TAG, "create failure " + error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.e(TAG, "set failure " + error);
        }
    }
}
