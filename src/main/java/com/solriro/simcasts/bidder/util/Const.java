/*
 * Shared constant strings and numbers: a streaming host and URL prefixes, message key names,
 * SharedPreferences keys, a timer interval and date patterns.
 */
package com.solriro.simcasts.bidder.util;

public class Const {

    public static final String STREAMING_URL = "media-stream.example";

    /**
     * The outer APPLICATION holds a value, while NAMES.APPLICATION is the key name, so the two are
     * not interchangeable.
     */
    public static final String APPLICATION = "simulcast";
    public static final String HTTP = "http://www.";
    public static final String HTTPS = "https://www.";

    public static class NAMES{
        public static final String STATUS = "ready.status";
        public static final String SIMULCASTLANE = "simulcast.lane";
        public static final String SIMULCASTEVENT = "simulcast.event";

        public static final String APPLICATION = "application";
        public static final String ROOM = "room_id";
        public static final String LANE_ID = "lane_id";
        public static final String VIDEO_STREAM_ID = "video.stream.id";
        public static final String AUDIO_STREAM_ID = "audio.stream.id";

        public static final String TYPE_MOBILE = "mobile";

        public static final String TYPE_VIDEO = "video";
        public static final String TYPE_AUDIO = "audio";
        public static final String DOMAIN = "domain";
    }

    public static final String AGREEMENT_ACCEPT = "agreementAccept";
    public static final String AGREEMENT_CANCEL = "agreementCancel";

    public static class PREFERENCES {
        public static final String PREF_NAME = "AppPreferences";
        public static final String USER = "com.solriro.current_user";
        public static final String APP_NAME = "com.solriro.app_name";
        public static final String IN_APP_EVENTS = "com.solriro.in_app_events";
        public static final String STREAM_URL = "com.solriro.stream_url";

    }

    public static class DATA {
        /**
         * 15 * 60 * 1000 = 900000 milliseconds.
         */
        public static final int TIME_FOR_CHECK_COOKIES = 15*60*1000; //15 min
    }

    public static final class FORMAT {
        /**
         * Quoted parts are SimpleDateFormat literals, so the commas, the spaces and "at" are
         * printed as they appear. Here hh is a 12-hour clock paired with the AM/PM marker a, while
         * TIMESTAMP_FORMAT uses HH for a 24-hour clock.
         */
        public static final String TIME_HOURS_MIN_FORMAT = "MMM.dd ', ' yyyy ' ' hh:mm a";
        public static final String TIMESTAMP_FORMAT = "MM.dd 'at' HH:mm:ss";
    }
}
