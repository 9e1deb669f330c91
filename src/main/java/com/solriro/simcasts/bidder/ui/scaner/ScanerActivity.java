/*
 * Owns the camera from onResume to onPause: it opens the camera, registers for preview frames and
 * surface events, and starts the preview once the surface exists. Each frame goes to
 * ScannerPresenter.decode with the preview size. When the presenter reports a VIN through showVin,
 * manual entry opens with it.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity;
import com.solriro.simcasts.bidder.ui.manualEnter.ManualEntryActivity;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the camera preview and hands every preview frame to the presenter until a VIN is read;
 * the VIN then opens manual entry, and the scanner closes.
 */
public class ScanerActivity extends BaseActivity implements IScannerView, Camera.PreviewCallback, SurfaceHolder.Callback {

    @BindView(R.id.svPreview)
    SurfaceView svPreview;

    @Inject
    ScannerPresenter scannerPresenter;
    @Inject
    NetworkClient networkClient;
    @Inject
    ApiHeader apiHeader;

    private Camera camera;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scaner;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() with no argument opens the first back-facing camera.
        camera = Camera.open();
        camera.setPreviewCallback(this);
        svPreview.getHolder().addCallback(this);
    }

    @Override
    protected void onPause() {
        svPreview.getHolder().removeCallback(this);
        // The callback is cleared before the camera is stopped and released, so onPreviewFrame
        // never reaches a released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The preview can start only once the surface exists, so it starts here and not in
            // onResume.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size is read for each frame; the presenter needs width and height to find the
        // luminance bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        scannerPresenter.decode(data, size.width, size.height);
    }

    @Override
    public void showVin(String vin) {
        ManualEntryActivity.showVin(this, vin);
        finish();
    }
}
