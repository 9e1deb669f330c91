/*
 * An IceCandidate that also carries a separate candidate string, which the constructor leaves null
 * until setCandidate stores one.
 */
package com.solriro.rtc.rtclib.data.messages;

import org.webrtc.IceCandidate;

public class IceRemoteCandidate extends IceCandidate {
    String candidate;

    public IceRemoteCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        super(sdpMid, sdpMLineIndex, sdp);
    }

    public String getCandidate() {
        return candidate;
    }

    public void setCandidate(String candidate) {
        this.candidate = candidate;
    }
}
