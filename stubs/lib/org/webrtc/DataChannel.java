// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

/**
 * Empty; the library's sends and receives data.
 */
public class DataChannel {
}
