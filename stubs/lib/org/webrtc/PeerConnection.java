// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes SDP text for the media it has, reads the media of the SDP it is given, hands out one
 * host candidate per media line, and reports the connection as connected once both descriptions
 * and a remote candidate are in.
 */
public class PeerConnection {

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public static class IceServer {
    }

    public interface Observer {
        void onSignalingChange(SignalingState signalingState);

        void onIceConnectionChange(IceConnectionState iceConnectionState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState iceGatheringState);

        void onIceCandidate(IceCandidate iceCandidate);

        void onIceCandidatesRemoved(IceCandidate[] iceCandidates);

        void onAddStream(MediaStream mediaStream);

        void onRemoveStream(MediaStream mediaStream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams);
    }

    private final Observer observer;
    private final List<String> localMedia = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        if (!stream.audioTracks.isEmpty()) {
            localMedia.add("audio");
        }
        if (!stream.videoTracks.isEmpty()) {
            localMedia.add("video");
        }
        return true;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Calls back before returning, with SDP for the added media only; the library calls back
        // later from its own thread.
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(localMedia, "sendonly")));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("no remote description");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                describe(media(remoteDescription.description, false), "recvonly")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        // Never calls onSignalingChange, and at once gives one loopback host candidate per media
        // line; the library gathers from real interfaces and reports signaling changes.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> media = media(sdp.description, false);
        for (int i = 0; i < media.size(); i++) {
            observer.onIceCandidate(new IceCandidate(media.get(i), i,
                    "candidate:1 1 udp 2122260223 127.0.0.1 " + (50000 + i) + " typ host"));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        MediaStream stream = new MediaStream("remote");
        for (String kind : media(sdp.description, true)) {
            if (kind.equals("audio")) {
                stream.addTrack(new AudioTrack("remote-audio"));
            } else {
                stream.addTrack(new VideoTrack("remote-video"));
            }
        }
        if (!stream.audioTracks.isEmpty() || !stream.videoTracks.isEmpty()) {
            // Never calls onAddTrack, which the library also calls for each remote track.
            observer.onAddStream(stream);
        }
        connectIfReady();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        connectIfReady();
        return true;
    }

    public void close() {
        setState(IceConnectionState.CLOSED);
    }

    public void dispose() {
    }

    private void connectIfReady() {
        if (iceConnectionState == IceConnectionState.NEW && localDescription != null
                && remoteDescription != null && !remoteCandidates.isEmpty()) {
            // Goes to CONNECTED without any connectivity check; the library connects only after
            // its checks succeed.
            setState(IceConnectionState.CHECKING);
            setState(IceConnectionState.CONNECTED);
        }
    }

    private void setState(IceConnectionState state) {
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    private static String describe(List<String> media, String direction) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (String kind : media) {
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(kind.equals("audio") ? 111 : 96)
                    .append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(kind).append("\r\na=").append(direction).append("\r\n");
        }
        return sdp.toString();
    }

    /** The media lines of an SDP text, or only those the other side sends. */
    private static List<String> media(String sdp, boolean sentOnly) {
        List<String> media = new ArrayList<>();
        String kind = null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
                if (!sentOnly) {
                    media.add(kind);
                }
            } else if (sentOnly && kind != null && (line.equals("a=sendonly") || line.equals("a=sendrecv"))) {
                media.add(kind);
            }
        }
        return media;
    }
}
