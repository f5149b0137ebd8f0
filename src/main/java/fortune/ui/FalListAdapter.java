/*
 * Renders FalItem rows using the view-holder pattern. A row is inflated only when no view is
 * offered for reuse, and its image and title views are cached in a ViewHolder stored as the view's
 * tag. Every call then rebinds the image, the title text, the font and an 18sp text size from
 * entries at that position.
 */
package fortune.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.fortune.FalItem;

import java.util.List;

import elvotro.net.fallapp.R;

public class FalListAdapter extends ArrayAdapter<FalItem> {
    public List<FalItem> entries;
    public Context context;
	public LayoutInflater inflater;

	public View currentView;

	public Typeface fnt;

	public FalListAdapter(Context context, int resourceId,
						  List<FalItem> entries) {
		super(context, resourceId, entries);
		this.context = context;
		this.entries = entries;

		fnt = Typeface.createFromAsset(context.getAssets(),
				"nassim-regular.ttf");

	}

	/**
	 * Holds the two child views so that binding a reused row needs no findViewById. It is
	 * non-static, so it keeps a reference to the adapter.
	 */
	public class ViewHolder {
		public ImageView image;
		public TextView title;

		public ViewHolder(View root) {

			image = root.findViewById(R.id.imageView);
			title = root.findViewById(R.id.textView);

		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// currentView is a field, so it holds whichever row was bound last. Callers should use
		// only the returned view.
		currentView = convertView;

		if (currentView == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with attachToRoot false applies the parent's layout params
			// without adding the row. The list itself adds the row.
			currentView = inflater.inflate(R.layout.falitem, parent, false);
			holder = new ViewHolder(currentView);
			currentView.setTag(holder);
		} else
			holder = (ViewHolder) currentView.getTag();

		FalItem falEntry = entries.get(position);

		 c.b.a.b_2.t(context).q(falEntry.getImage()).n0(holder.image);
		holder.title.setText(falEntry.getTitle());
		holder.title.setTypeface(fnt);
		// Font and size are set again on every bind, so reused rows always match new ones.
		holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

		return currentView;
	}
}
