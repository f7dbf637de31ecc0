/*
 * Array adapter that builds each list row from the list layout, filling a title, a description and
 * an image taken from three arrays at the same index. Only titles is passed to the superclass, so
 * the row count follows its length, and descriptions and images need at least that many entries.
 */
package com.dev.mox.prod4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleDescImageAdapter extends ArrayAdapter<String> {

	private String[] titles;
    private String[] descriptions;
	private Integer[] images;
	private Activity activity;

    public TitleDescImageAdapter(Activity activity, String[] titles, String[] descriptions, Integer[] images) {
		super(activity, R.layout.list, titles);
		this.activity = activity;
		this.titles = titles;
        this.descriptions = descriptions;
		this.images = images;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		// A fresh row is inflated on every call and the passed-in view is never reused; with a
		// null root the attach flag has no effect, and the row is simply returned.
		View rowView = inflater.inflate(R.layout.list, null, true);
		TextView textViewName = (TextView) rowView.findViewById(R.id.textViewName);
		TextView textViewDesc = (TextView) rowView.findViewById(R.id.textViewDesc);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView);
		textViewName.setText(titles[position]);
        textViewDesc.setText(descriptions[position]);
		// images holds drawable resource ids, not bitmaps.
		imageView.setImageResource(images[position]);
		return rowView;
	}
}
