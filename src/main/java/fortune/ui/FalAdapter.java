/*
 * Renders each FalItem as a falitem row showing its image and title in nassim-regular.ttf on a
 * white background. The typeface is loaded once in the constructor and shared by every row, and
 * getView reads items by the list position.
 */
package fortune.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import app.fortune.FalItem;
import elvotro.net.fallapp.R;

public class FalAdapter extends ArrayAdapter<FalItem> {
	public Context context;
	public List<FalItem> items;
	public Typeface typeface;

	public FalAdapter(Context context, int textViewResourceId,
			List<FalItem> items) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		typeface = Typeface.createFromAsset(this.getContext().getAssets(),
				"nassim-regular.ttf");
	}

	/**
	 * convertView is ignored: each call inflates a new row without a parent, then fills it from
	 * the item at that position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// items is the same list given to the superclass, so positions line up with the adapter's
		// count.
		FalItem item = items.get(position);
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.falitem, null);

		ImageView imageView = rowView.findViewById(R.id.imageView);
		
			 c.b.a.b_2.t(context).q(item.image).n0(imageView);
		TextView textView = rowView.findViewById(R.id.textView);
		
		textView.setTypeface(typeface);
		RelativeLayout rbackground = rowView
				.findViewById(R.id.Rlayout);
		rbackground.setBackgroundColor(Color.WHITE);

		textView.setText(item.title);

		return rowView;
	}
}
