/*
 * Robolectric tests of the RTC client and player against the servers TestSupport starts. A client
 * publishes a named stream and the test waits until its peer connection reports CONNECTED. It then
 * checks what the servers recorded and what the track, camera and renderer controls change. Every
 * listener's connection states go into one shared list, which waitFor polls.
 */
package com.solriro.rtc.rtclib.modules;

import static com.solriro.simcasts.bidder.TestSupport.servers;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.PeerConnection.IceConnectionState;
import org.webrtc.SurfaceViewRenderer;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, since listeners may add states from another thread while waitFor reads
     * the list.
     */
    private final List<IceConnectionState> states = new CopyOnWriteArrayList<>();

    private RtcClient publish(String stream) throws Exception {
        servers();
        RtcClient client = new RtcClient();
        client.init(context, "lvs", stream);
        client.getEglBaseContext();
        // The listener is added before startStream so no early state change is missed.
        client.peerConnectionModule.addListener(states::add);
        client.startStream(null);
        waitFor(() -> states.contains(IceConnectionState.CONNECTED));
        return client;
    }

    @Test
    public void clientPublishesAndControlsReachTracksAndCamera() throws Exception {
        RtcClient client = publish("lane12");
        // The server keys streams as "lvs/lane12", the application and stream name joined by a
        // slash.
        assertTrue(servers().stream.streams.containsKey("lvs/lane12"));
        // Candidates arrive asynchronously, so this is awaited, not asserted at once.
        waitFor(() -> servers().stream.clientCandidates.containsKey("publish lvs/lane12"));
        PeerConnectionModule module = client.peerConnectionModule;

        client.setAudioEnabled(false).setVideoEnabled(false);
        assertFalse(module.audioTrack.enabled());
        assertFalse(module.videoTrack.enabled());
        // The capturer's private fields are read by reflection; switching moves from camera 0 at
        // the back to camera 1 at the front.
        assertEquals("Camera 0, Facing back", ReflectionHelpers.getField(module.capturer, "deviceName"));
        client.switchCamera();
        assertEquals("Camera 1, Facing front", ReflectionHelpers.getField(module.capturer, "deviceName"));
        client.changeVideoFormat(1280, 720, 24);
        assertEquals(1280, (int) ReflectionHelpers.getField(module.capturer, "width"));

        client.stopStream();
        // CLOSED is already in the list when stopStream returns, while the server's removal of the
        // stream has to be awaited.
        assertTrue(states.contains(IceConnectionState.CLOSED));
        waitFor(() -> !servers().stream.streams.containsKey("lvs/lane12"));
    }

    @Test
    public void playerPlaysAPublishedStreamOnItsRenderer() throws Exception {
        RtcClient client = publish("lane14");
        // Cleared so that the CONNECTED awaited next can only come from the player.
        states.clear();
        RtcPlayer player = new RtcPlayer();
        player.init(context, "lvs", "lane14");
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);
        player.setRender(renderer);
        player.startStream(null, states::add);
        waitFor(() -> states.contains(IceConnectionState.CONNECTED));

        PeerConnectionModule module = player.peerConnectionModule;
        // The renderer given to setRender must be the first sink on the player's video track.
        assertSame(renderer, module.videoTrack.renderers.get(0).callbacks);
        player.setAudioEnabled(false);
        assertFalse(module.audioTrack.enabled());
        player.stopPlayer();
        // stopPlayer drops the player's peer connection module.
        assertNull(player.peerConnectionModule);
        client.stopStream();
    }

    @Test
    public void playingAStreamNobodyPublishesIsRefused() {
        servers();
        RtcPlayer player = new RtcPlayer();
        player.init(context, "lvs", "nobody");
        player.startStream(null, states::add);
        // With no publisher, the player must reach FAILED and never CONNECTED.
        waitFor(() -> states.contains(IceConnectionState.FAILED));
        assertFalse(states.contains(IceConnectionState.CONNECTED));
    }
}
