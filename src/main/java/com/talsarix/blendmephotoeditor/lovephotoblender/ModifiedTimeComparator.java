/*
 * Compares two files by their lastModified time with the arguments reversed, so a sort puts the
 * newer file first.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved creations by modified time, newest first.
 */
class ModifiedTimeComparator implements Comparator<File> {
    final Act_Image_Show_Grid gridActivity;

    ModifiedTimeComparator(Act_Image_Show_Grid gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public int compare(File f1, File f2) {
        // With f1 at 2000 and f2 at 1000 this is Long.compare(1000, 2000), which is -1, so f1
        // comes first.
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
