/*
 * Holds the camera layout options that NetworkApi.getCameraSettings returns, filled in by Gson by
 * field name: where the small camera sits, how large it is, and whether the camera picker and the
 * small camera are shown. Position and size are free strings with no check on their values, and
 * the booleans stay false when the response leaves them out.
 */
package com.solriro.simcasts.bidder.data.model;

public class CameraSettings {
    private String smallCameraPosition;

    private String smallCameraSize;

    private boolean showCameraSelect;
    private boolean showSmallCamera;


    public String getSmallCameraPosition() {
        return smallCameraPosition;
    }

    public void setSmallCameraPosition(String smallCameraPosition) {
        this.smallCameraPosition = smallCameraPosition;
    }

    public String getSmallCameraSize() {
        return smallCameraSize;
    }

    public void setSmallCameraSize(String smallCameraSize) {
        this.smallCameraSize = smallCameraSize;
    }

    public boolean getShowCameraSelect() {
        return showCameraSelect;
    }

    public void setShowCameraSelect(boolean showCameraSelect) {
        this.showCameraSelect = showCameraSelect;
    }

    public boolean getShowSmallCamera() {
        return showSmallCamera;
    }

    public void setShowSmallCamera(boolean showSmallCamera) {
        this.showSmallCamera = showSmallCamera;
    }

    /**
     * Prints every field, and null strings appear as the word null.
     */
    @Override
    public String toString() {
        return "ClassPojo [smallCameraPosition = " + smallCameraPosition + ", smallCameraSize = " + smallCameraSize + ", showCameraSelect = " + showCameraSelect + ", showSmallCamera = " + showSmallCamera + "]";
    }
}
