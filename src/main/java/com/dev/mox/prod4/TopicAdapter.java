/*
 * Builds list rows from three parallel arrays. The titles array is also passed to ArrayAdapter, so
 * the row count is its length, and getView reads the same position from descriptions and icons,
 * which must be at least that long. Each call inflates a new list_layout row and fills in its two
 * texts and its icon.
 */
package com.dev.mox.prod4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TopicAdapter extends ArrayAdapter<String>{
    private Activity activity;
    private String[] titles;
    private String[] descriptions;
    private Integer[] icons;
    public TopicAdapter(Activity activity,String[] titles,String[] descriptions,Integer[] icons){
        super(activity,R.layout.list_layout,titles);
        this.activity = activity;
        this.titles = titles;
        this.descriptions = descriptions;
        this.icons = icons;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_layout,null,true);
        TextView textViewTitle = (TextView) rowView.findViewById(R.id.textViewName);
        TextView textViewDescription = (TextView) rowView.findViewById(R.id.textViewDesc);
        ImageView imageViewIcon = (ImageView) rowView.findViewById(R.id.imageView);

        textViewTitle.setText(titles[position]);
        textViewDescription.setText(descriptions[position]);
        imageViewIcon.setImageResource(icons[position]);


        return rowView;
    }
}
