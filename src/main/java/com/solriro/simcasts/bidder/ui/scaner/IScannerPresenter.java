package com.solriro.simcasts.bidder.ui.scaner;

/**
 * Presenter interface for {@link ScanerActivity}
 */
public interface IScannerPresenter {

    /**
     * Looks for a VIN barcode in one preview frame, whose first width * height bytes are its
     * luminance (the Y plane of NV21).
     */
    void decode(byte[] data, int width, int height);
}
