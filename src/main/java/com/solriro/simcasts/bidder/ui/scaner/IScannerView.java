package com.solriro.simcasts.bidder.ui.scaner;

/**
 * View interface of {@link ScanerActivity}
 */
public interface IScannerView {

    /**
     * Called with a VIN read from a camera frame.
     */
    void showVin(String vin);
}
