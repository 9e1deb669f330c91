// Replacement for the stream server's WebRTC signalling (wss, /webrtc-session.json): publishers
// (stream-server.example:8443) send their offer and get an answer with the server's candidates;
// players (player-server.example:9443) get the offer of a published stream and send their answer.
// A stream is kept under its application and name while its publisher is connected.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public class StreamServer {
    /** Published streams: "application/stream" to the publisher's offer. */
    public final Map<String, String> streams = new ConcurrentHashMap<>();
    /** Candidates the clients have sent, by direction and stream ("publish lvs/androidStream"). */
    public final Map<String, JsonArray> clientCandidates = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> published = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    StreamServer(SSLContext tls) throws InterruptedException {
        for (int port : new int[] {8443, 9443}) {
            Signalling server = new Signalling(port);
            server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
            server.setReuseAddr(true);
            server.start();
        }
    }

    private class Signalling extends WebSocketServer {
        Signalling(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().equals("/webrtc-session.json")) {
                conn.close(1008, "unknown resource");
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String stream = published.remove(conn);
            if (stream != null) {
                streams.remove(stream);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject message = gson.fromJson(text, JsonObject.class);
            JsonObject streamInfo = message.getAsJsonObject("streamInfo");
            String stream = streamInfo.get("applicationName").getAsString() + "/" + streamInfo.get("streamName").getAsString();
            String command = message.get("command").getAsString();
            JsonObject answer = new JsonObject();
            answer.add("direction", message.get("direction"));
            answer.addProperty("command", command);
            switch (command) {
                case "sendOffer":
                    String offer = message.getAsJsonObject("sdp").get("sdp").getAsString();
                    streams.put(stream, offer);
                    published.put(conn, stream);
                    streamInfo.addProperty("sessionId", UUID.randomUUID().toString());
                    // The answer sent back is the publisher's own offer with a=sendonly turned
                    // into a=recvonly, so it keeps the offer's ICE credentials and DTLS
                    // fingerprint, whereas a WebRTC server that really answers writes its own
                    // session description with its own credentials and fingerprint.
                    answer.add("sdp", sdp("answer", offer.replace("a=sendonly", "a=recvonly")));
                    answer.add("iceCandidates", candidates(offer));
                    break;
                case "getOffer":
                    String publishedOffer = streams.get(stream);
                    if (publishedOffer == null) {
                        answer.addProperty("status", 502);
                        answer.addProperty("statusDescription", "Stream not found: " + stream);
                        conn.send(answer.toString());
                        return;
                    }
                    streamInfo.addProperty("sessionId", UUID.randomUUID().toString());
                    answer.add("sdp", sdp("offer", publishedOffer));
                    answer.add("iceCandidates", candidates(publishedOffer));
                    break;
                case "sendCandidates":
                    clientCandidates.computeIfAbsent(message.get("direction").getAsString() + " " + stream, key -> new JsonArray())
                            .addAll(message.getAsJsonArray("iceCandidates"));
                    return;
                case "sendResponse":
                    break;
                default:
                    answer.addProperty("status", 400);
                    answer.addProperty("statusDescription", "Unknown command " + command);
                    conn.send(answer.toString());
                    return;
            }
            answer.addProperty("status", 200);
            answer.addProperty("statusDescription", "OK");
            answer.add("streamInfo", streamInfo);
            conn.send(answer.toString());
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
        }
    }

    private static JsonObject sdp(String type, String sdp) {
        JsonObject description = new JsonObject();
        description.addProperty("type", type);
        description.addProperty("sdp", sdp);
        return description;
    }

    /** One host candidate of this server for each media line of the offer. */
    private static JsonArray candidates(String offer) {
        JsonArray candidates = new JsonArray();
        int index = 0;
        for (String line : offer.split("\r\n")) {
            if (line.startsWith("m=")) {
                JsonObject candidate = new JsonObject();
                candidate.addProperty("candidate", "candidate:" + (index + 1) + " 1 udp 2130706431 127.0.0.1 " + (40000 + index) + " typ host");
                candidate.addProperty("sdpMid", line.substring(2, line.indexOf(' ')));
                candidate.addProperty("sdpMLineIndex", index++);
                candidates.add(candidate);
            }
        }
        return candidates;
    }
}
