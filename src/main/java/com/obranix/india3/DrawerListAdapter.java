/*
 * Feeds the navigation drawer list. Each element of the supplied list is treated as a DrawerItem,
 * and its row shows an icon, a title and a counter that appears only when the item asks for it.
 * Rows are recycled through convertView, but without a view holder.
 */
package com.obranix.india3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {

    /**
     * Raw list; every element must be a DrawerItem, or getView throws ClassCastException.
     */
    private ArrayList items;
    private LayoutInflater inflater;

    public DrawerListAdapter(final Context context, final ArrayList items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.drawer_list_item, null);
        }

        // Without a holder, the three views are looked up again on every bind.
        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView counter = view.findViewById(R.id.counter);

        icon.setImageResource(((DrawerItem) items.get(position)).getIcon());
        title.setText(((DrawerItem) items.get(position)).getTitle());
        if (((DrawerItem) items.get(position)).isCounterVisible()) {
            counter.setText(((DrawerItem) items.get(position)).getCount());
            counter.setVisibility(View.VISIBLE);
        } else {
            // GONE also takes the counter out of the layout, so a recycled row that showed a
            // counter does not keep it.
            counter.setVisibility(View.GONE);
        }
        return view;
    }
}
