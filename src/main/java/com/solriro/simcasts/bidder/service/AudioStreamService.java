/*
 * Declares an empty class that holds no state and no behavior.
 */
package com.solriro.simcasts.bidder.service;

public class AudioStreamService {}
