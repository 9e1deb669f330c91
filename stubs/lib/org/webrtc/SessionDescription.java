// Stand-in for the WebRTC engine (native code for phones, served nowhere as a JVM library): only
// what the rtclib module calls, with no media.
package org.webrtc;

public class SessionDescription {
    public enum Type {
        /**
         * No PRANSWER as the library has, so fromCanonicalForm("pranswer") throws.
         */
        OFFER, ANSWER;

        public String canonicalForm() {
            return name().toLowerCase();
        }

        public static Type fromCanonicalForm(String canonical) {
            return valueOf(canonical.toUpperCase());
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
