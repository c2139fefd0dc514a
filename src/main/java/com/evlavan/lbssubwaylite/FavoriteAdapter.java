package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

final class FavoriteAdapter extends ArrayAdapter {

	public FavoriteAdapter(final FavoriteList favoriteListarg, Context paramContext, ArrayList paramArrayList) 
	{
	    super(paramContext, R.layout.favoriterow, paramArrayList);
	    
	    favoriteList = favoriteListarg;
	    items = paramArrayList;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
	    View localView = paramView;
	    
	    if (localView == null) {
	      localView = ((LayoutInflater)favoriteList.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.favoriterow, null);
	    }
	    
	    CellEntry localCellEntry = (CellEntry)items.get(paramInt);
	    if (localCellEntry != null)
	    {
	      TextView localTextView1 = (TextView)localView.findViewById(R.id.FStation);
	      TextView localTextView2 = (TextView)localView.findViewById(R.id.FLine);
	      TextView localTextView3 = (TextView)localView.findViewById(R.id.FCity);
	      if (localTextView1 != null) {
	        localTextView1.setText(localCellEntry.station);
	      }
	      if (localTextView2 != null) {
	        localTextView2.setText(Setting.lineName(localCellEntry.line));
	      }
	      if (localTextView3 != null) {
	        localTextView3.setText(Setting.cityName(localCellEntry.city));
	      }
	    }
	    
	    ImageButton localImageButton = (ImageButton)localView.findViewById(R.id.btnFDelete);
	    localImageButton.setFocusable(false);
	    localImageButton.setOnClickListener(new ResultItemClickListener(this));
	    
	    return localView;
	  }
	
	final FavoriteList favoriteList;
	ArrayList items;
}
