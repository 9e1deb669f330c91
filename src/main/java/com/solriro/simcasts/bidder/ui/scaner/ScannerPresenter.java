/*
 * Sets up one zxing MultiFormatReader in the constructor and reuses it for every frame. decode
 * wraps the frame's luminance, binarizes it, decodes it with the stored hints and passes text of
 * VIN length to the view.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads VIN barcodes (Code 39, Code 128, Data Matrix and QR) from camera frames. A frame without
 * a 17-character code is skipped, so scanning goes on with the next one.
 */
public class ScannerPresenter implements IScannerPresenter {
    private static final int VIN_LENGTH = 17;

    @Inject
    IScannerView iScannerView;

    private final MultiFormatReader reader = new MultiFormatReader();

    @Inject
    public ScannerPresenter() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_128, BarcodeFormat.DATA_MATRIX, BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void decode(byte[] data, int width, int height) {
        // The crop is the whole frame, not mirrored. Only the first width * height bytes are read,
        // e.g. 307200 bytes of a 640x480 frame.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // decodeWithState uses the hints set in the constructor instead of taking new ones on
            // each call.
            String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            if (text.length() == VIN_LENGTH) {
                iScannerView.showVin(text);
            }
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // reset clears the reader's per-decode state so the next frame starts fresh, whether
            // or not this one decoded.
            reader.reset();
        }
    }
}
