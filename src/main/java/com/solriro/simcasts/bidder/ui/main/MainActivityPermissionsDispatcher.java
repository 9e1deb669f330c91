/*
 * Guards toScanner behind the camera permission. toScannerWithPermissionCheck runs it at once when
 * the permission is held, and otherwise requests the permission with REQUEST_TOSCANNER.
 * onRequestPermissionsResult runs it only when that request code comes back with every result
 * granted. Other request codes are ignored, and a denial does nothing.
 */
package com.solriro.simcasts.bidder.ui.main;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"unused", "RedundantSuppression"})
final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_TOSCANNER = 1;

  private static final String[] PERMISSION_TOSCANNER = new String[] {"android.permission.CAMERA"};

  private MainActivityPermissionsDispatcher() {
  }

  static void toScannerWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANNER)) {
      target.toScanner();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOSCANNER, REQUEST_TOSCANNER);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOSCANNER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toScanner();
      }
      break;
      default:
      break;
    }
  }
}
