/*
 * Accepts names whose lowercased form ends with AppConfig.imageExtension, so a mixed-case suffix
 * still matches, provided the configured extension is itself lowercase.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {

    final Act_Image_Show_Grid gridActivity;
    ImageFileFilter(Act_Image_Show_Grid gridActivity) {this.gridActivity = gridActivity;}

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(AppConfig.imageExtension);
    }
}
