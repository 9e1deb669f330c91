package com.solriro.simcasts.bidder.data.network.model;

/**
 * Answer of getDealerTimezone, which no screen reads.
 */
public class TimeZoneServer {
}
