/*
 * Supplies one view per string in `texts` to an adapter view such as an `AdapterViewFlipper`: the
 * count is the array length, and `getView` inflates a label layout and sets its text to the entry
 * at that position. A null array throws `NullPointerException` as soon as the count is asked for.
 */
package app.ui.flipper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import flags.world.bandera.paises.animation.R;

public class FlipperAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public String[] texts;

    public FlipperAdapter(Context context, String[] texts) {
        this.texts = texts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call and the recycled `view` argument is replaced; the
        // lint suppression above silences the warning about that.
        view = inflater.inflate(R.layout.view_flipper_item, null);
        TextView textView = (TextView) view.findViewById(R.id.label);
        // `i` must be in 0 to `texts.length - 1`, which holds when the adapter view keeps to
        // `getCount`.
        textView.setText(texts[i]);
        return view;
    }
}
