package com.talsarix.blendmephotoeditor.lovephotoblender;

/**
 * One saved creation in the grid: its label (the modified date) and its file path.
 */
class GridImageItem {
    private final String name;
    private final String imagePath;

    /**
     * Neither argument is checked; null or empty strings are kept as given.
     */
    GridImageItem(String name, String imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }

    String getName() {
        return name;
    }

    String getImagePath() {
        return imagePath;
    }
}
