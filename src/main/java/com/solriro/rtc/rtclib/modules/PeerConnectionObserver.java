/*
 * Receives WebRTC peer connection callbacks and forwards three of them to a PeerConnectionModule:
 * ICE connection state changes, locally gathered candidates, and added streams. Every other
 * callback is only logged. The module is held through a weak reference, so the observer does not
 * keep it alive. Once clear() has run, every forwarding callback returns without doing anything.
 */
package com.solriro.rtc.rtclib.modules;

import android.util.Log;

import java.lang.ref.WeakReference;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public class PeerConnectionObserver implements PeerConnection.Observer {
    private String TAG = "PeerConnectionObserver";
    /**
     * Set to null by clear(), possibly on another thread. Every forwarding callback reads it once,
     * checks the reference and then its referent, and returns quietly if either is gone.
     */
    private volatile WeakReference<PeerConnectionModule> weakReference;

    public PeerConnectionObserver(PeerConnectionModule peerConnectionModule) {
        this.weakReference = new WeakReference<>(peerConnectionModule);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d(TAG, "onSignalingChange " + signalingState.name());
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        WeakReference<PeerConnectionModule> reference = weakReference;
        if (reference == null) {
            return;
        }

        PeerConnectionModule peerConnectionModule = reference.get();

        if (peerConnectionModule == null) {
            return;
        }

        // Hands the state over unchanged. The observer does not filter or map any ICE connection
        // state itself.
        peerConnectionModule.runCallback(iceConnectionState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log.d(TAG, "onIceConnectionReceivingChange " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d(TAG, "onIceGatheringChange " + iceGatheringState.name());
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Log.d(TAG, "onIceCandidate " + iceCandidate.toString());
        WeakReference<PeerConnectionModule> reference = weakReference;
        if (reference == null) {
            return;
        }

        PeerConnectionModule peerConnectionModule = reference.get();

        if (peerConnectionModule == null) {
            return;
        }

        // The observer does no checks on the candidate. Each one reported by the connection goes
        // straight to the module's addIceCandidate.
        peerConnectionModule.addIceCandidate(iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.d(TAG, "onIceCandidatesRemoved");

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Log.d(TAG, "onAddStream");

        WeakReference<PeerConnectionModule> reference = weakReference;
        if (reference == null) {
            return;
        }

        PeerConnectionModule peerConnectionModule = reference.get();

        if (peerConnectionModule == null) {
            return;
        }

        // A track is only picked when the stream has exactly one of that kind. A stream with zero
        // video tracks, or with two or more, leaves the module's video track unset, and the same
        // rule applies to audio below.
        if (mediaStream.videoTracks.size() == 1) {
            peerConnectionModule.setVideoTrack(mediaStream.videoTracks.get(0));
        }

        if (mediaStream.audioTracks.size() == 1) {
            peerConnectionModule.setAudioTrack(mediaStream.audioTracks.get(0));
        }
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Log.d(TAG, "onRemoveStream");

    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Log.d(TAG, "onDataChannel");
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.d(TAG, "onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        Log.d(TAG, "onAddTrack");
    }

    /**
     * The referent is cleared first, so a callback that already copied the reference sees get()
     * return null. The field is then nulled, so later callbacks stop at the null check.
     */
    public void clear() {
        weakReference.clear();
        weakReference = null;
    }
}
