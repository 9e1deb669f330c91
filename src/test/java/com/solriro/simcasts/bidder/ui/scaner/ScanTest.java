/*
 * Feeds ScanerActivity synthetic camera preview frames under Robolectric. It checks that only a
 * VIN barcode ends the scan and opens ManualEntryActivity with that VIN. frame() paints a Code 39
 * barcode into the luminance plane of an NV21 buffer sized to the camera's preview, and the test
 * delivers the buffer through the shadow camera's preview callback.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import static com.solriro.simcasts.bidder.TestSupport.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;
import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** An NV21 preview frame of the camera's preview size showing a Code 39 barcode of text. */
    private static byte[] frame(Camera camera, String text) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is 40 pixels narrower than the frame and a third of its height; a 640 by 480
        // preview asks for 600 by 160.
        BitMatrix code = new Code39Writer().encode(text, BarcodeFormat.CODE_39, size.width - 40, size.height / 3);
        // NV21 holds a full luminance plane followed by half as many chroma bytes. Only luminance
        // is painted and chroma stays zero, so 640 by 480 gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Bars start 20 pixels from the left edge at the top of the frame. The bounds
                // checks leave white any pixel outside the matrix, even if the writer made the
                // matrix wider than asked.
                boolean dark = x >= 20 && x - 20 < code.getWidth() && y < code.getHeight() && code.get(x - 20, y);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void vinBarcodeOpensManualEntry() {
        servers();
        ScanerActivity scanner = Robolectric.buildActivity(ScanerActivity.class).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.svPreview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The fake holder does not report a surface by itself, so each callback the activity
        // registered is told that the surface exists, which starts the preview checked below.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        // A barcode that is not a VIN is ignored. The real VIN then finishes the scanner and hands
        // the text on as the VIN extra.
        shadowOf(camera).invokePreviewCallback(frame(camera, "NOT A VIN"));
        assertFalse(scanner.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame(camera, "1FAP80E15NF123456"));
        assertTrue(scanner.isFinishing());
        Intent entry = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ManualEntryActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("1FAP80E15NF123456", entry.getStringExtra(ManualEntryActivity.VIN));
    }
}
