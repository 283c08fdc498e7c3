/*
 * Supplies grid rows for a list of image items, each showing the item's name and a thumbnail
 * loaded asynchronously from its file path through the Universal Image Loader singleton. The
 * constructor configures that singleton and builds display options with placeholder images.
 * setItems swaps the list that rows are drawn from and triggers a redraw, and refreshImageLoader
 * drops cached images.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {

	Context context;
	private ArrayList items;
	private int resId;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private Context appContext;

	public ImageListAdapter(Context context, int layoutResourceId,
			ArrayList items) {
		super(context, layoutResourceId, items);
		this.context = context;
		this.items = new ArrayList();
		this.resId = layoutResourceId;
		appContext = context;
		this.items = items;
		//setup imageloader
		imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so the default configuration is applied only
		// when nothing has initialised it yet.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(appContext));
		}
		// Empty paths show the app's empty icon, while loading and failed loads show the system
		// gallery icon.
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(
				android.R.drawable.ic_menu_gallery).showImageOnLoading(
				android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * Clears the memory and disk caches and stops running loads, so later rows decode their images
	 * again.
	 */
	public void refreshImageLoader() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	/**
	 * Replaces the list used by getCount and getView; the list handed to the superclass keeps its
	 * original reference.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every position; convertView is not reused.
		LayoutInflater inflater = LayoutInflater.from(context);
		View row = inflater.inflate(R.layout.activity_item, parent, false);
		ImageView imgItem = (ImageView) row.findViewById(R.id.imgItem9);
		TextView txtItem = (TextView) row.findViewById(R.id.txtItem9);

		// Thumbnails are square at 40% of the screen width, so a 1080-pixel-wide screen gives 1080
		// / 2.5 = 432 pixels.
		imgItem.getLayoutParams().width = (int) (AppConfig.screenWidth / 2.5);
		imgItem.getLayoutParams().height = (int) (AppConfig.screenWidth / 2.5);

		GridImageItem item = (GridImageItem) items.get(position);
		txtItem.setText(item.getName());

		imageLoader.displayImage("file://" + item.getImagePath(), imgItem,
				displayOptions);
		return row;
	}
}
