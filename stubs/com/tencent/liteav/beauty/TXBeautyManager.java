// Stand-in for the LiteAV SDK (com.tencent.liteav.beauty), whose image filters are native: the beauty settings, kept as given.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

public class TXBeautyManager {
    int beautyStyle;
    Bitmap filter;
    float filterStrength;
    int beautyLevel;
    int whitenessLevel;
    int ruddyLevel;
    int eyeScaleLevel;
    int faceSlimLevel;
    int chinLevel;
    int faceShortLevel;
    int noseSlimLevel;
    int eyeLightenLevel;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setFilter(Bitmap image) {
        filter = image;
    }

    public void setFilterStrength(float strength) {
        filterStrength = strength;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setChinLevel(int level) {
        chinLevel = level;
    }

    public void setFaceShortLevel(int level) {
        faceShortLevel = level;
    }

    public void setNoseSlimLevel(int level) {
        noseSlimLevel = level;
    }

    public void setEyeLightenLevel(int level) {
        eyeLightenLevel = level;
    }
}
