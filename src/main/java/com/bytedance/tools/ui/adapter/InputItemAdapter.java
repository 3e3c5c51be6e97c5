/*
 * Supplies a list widget with one row per InputItem, showing its title and revealing the icon_ok
 * view only on the row at selectedIndex. setSelectedIndex moves that mark and calls
 * notifyDataSetChanged so the list redraws its rows; getSelectedItem returns the item at the mark.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.InputItem;

import java.util.List;

public class InputItemAdapter extends BaseAdapter {
    private List<InputItem> items;
    private Context context;
    private int selectedIndex = 0;

    public InputItemAdapter(Context context, List<InputItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row rather than reusing convertView, so no state from an
        // earlier row is carried over.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_preview_input_item, parent, false);
        TextView tvTitle = itemView.findViewById(R.id.preview_input_title);
        InputItem item = items.get(position);
        tvTitle.setText(item.getTitle());

        if (position == selectedIndex)
            itemView.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        return itemView;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public InputItem getSelectedItem() {
        // The last index given to setSelectedIndex must lie within the list, or List.get throws
        // IndexOutOfBoundsException.
        return items.get(selectedIndex);
    }
}
