package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {

	Context context;
	private ArrayList items;
	private int resId;
	private g_2 imageLoader;
	private d_2 displayOptions;
	private Context appContext;

	public ImageListAdapter(Context context, int layoutResourceId,
			ArrayList items) {
		super(context, layoutResourceId, items);
		this.context = context;
		// This empty list is replaced at once by the caller's list, which is kept by reference,
		// not copied.
		this.items = new ArrayList();
		this.resId = layoutResourceId;
		appContext = context;
		this.items = items;
		//setup imageloader
		imageLoader = g_2.a();
		// Sets the drawables the loader shows before loading and on failure.
		displayOptions = new f_2().a(R.drawable.ic_empty).c(
				android.R.drawable.ic_menu_gallery).b(
				android.R.drawable.ic_menu_gallery).a();
	}

	public void refreshImageLoader() {
		imageLoader.b();
		imageLoader.c();
		imageLoader.d();
	}

	public void setItems(ArrayList items) {
		// The same list object the caller passes in is kept, so later changes to it show up here.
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
		LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on every call and convertView is never reused, so each scroll
		// creates new views.
		View row = inflater.inflate(R.layout.activity_item, parent, false);
		ImageView imgItem = (ImageView) row.findViewById(R.id.imgItem9);
		TextView txtItem = (TextView) row.findViewById(R.id.txtItem9);

		// Each thumbnail is a square sized from the screen width, for example 1080 / 2.5 = 432
		// pixels.
		imgItem.getLayoutParams().width = (int) (AppConfig.screenWidth / 2.5);
		imgItem.getLayoutParams().height = (int) (AppConfig.screenWidth / 2.5);

		GridImageItem item = (GridImageItem) items.get(position);
		txtItem.setText(item.getName());

		imageLoader.a("file://" + item.getPath(), imgItem,
				displayOptions);
		return row;
	}
}
