/*
 * Opens the single-image screen for the tapped grid item, passing its path both through a static
 * field on Act_Image_Show_Imageview and as the imgPath intent extra.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridImageClickListener implements AdapterView.OnItemClickListener {
    final Act_Image_Show_Grid gridActivity;

    GridImageClickListener(Act_Image_Show_Grid gridActivity){this.gridActivity = gridActivity;}

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        Intent i = new Intent(gridActivity, Act_Image_Show_Imageview.class);
        // The tap position indexes imageItems directly, so that list must be in the same order as
        // the grid's items.
        Act_Image_Show_Imageview.imagePath = ((GridImageItem) gridActivity.imageItems.get(position)).getImagePath();
        i.putExtra("imgPath", ((GridImageItem) gridActivity.imageItems.get(position)).getImagePath());
        gridActivity.startActivity(i);

    }
}
