/*
 * Configures the PictureSelector library to pick a single image and maps a picked LocalMedia to
 * the file path to use. selectPhoto() opens the gallery with a camera tile, compression and the
 * previous pick preselected. The caller reads the result in onActivityResult under the same
 * requestCode and passes each item to selectPhotoShow().
 */
package com.ixvera.mangodiary.utils;

import android.app.Activity;
import android.content.Context;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Picks one photo (gallery or camera); the result comes back to onActivityResult under requestCode. */
public class PhotoSelectSingleUtile {

    /**
     * The selected list pre-checks the earlier pick in the gallery. requestCode comes back
     * unchanged to the activity's onActivityResult.
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(selected)
                .forResult(requestCode);
    }

    /** The file to show or upload for a picked photo: cropped, else compressed, else the original. */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // Each path is used only when its flag is set and the path is non-empty, so a crop flag
        // with an empty crop path falls through to the compressed file.
        if (media.isCut() && !StringUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !StringUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // The Android Q copy path is used whenever the library filled it in, ahead of the plain
        // getPath().
        if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }
}
