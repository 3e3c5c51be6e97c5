/*
 * Feeds a list widget with one row per ChoiceItem, showing its title and revealing the icon_ok
 * view on the row at selectedIndex. setSelectedIndex moves that mark and setItems swaps the data;
 * both call notifyDataSetChanged so the widget asks for fresh rows. getSelectedItem returns the
 * item under the mark.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.ChoiceItem;

import java.util.List;

/**
 * Like InputItemAdapter, but the list can be replaced; the selected index is kept across
 * replacement while the new list still reaches it.
 */
public class ChoiceItemAdapter extends BaseAdapter {
    private List<ChoiceItem> items;
    private Context context;
    /**
     * Index into items of the marked row; getSelectedItem reads it directly, so it must stay
     * inside the list.
     */
    private int selectedIndex = 0;

    public ChoiceItemAdapter(Context context, List<ChoiceItem> items) {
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
        // A new row is inflated on every call, so no state set on an earlier row can carry over.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_preview_input_item, parent, false);
        TextView tvTitle = itemView.findViewById(R.id.preview_input_title);
        ChoiceItem item = items.get(position);
        tvTitle.setText(item.getTitle());

        if (position == selectedIndex) {
            itemView.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        }
        return itemView;
    }

    /**
     * A selected index past the end of the new list goes back to 0.
     */
    public void setItems(List<ChoiceItem> items) {
        this.items = items;
        // Example: index 4 with a new three-item list becomes 0; an empty list also leaves 0,
        // which getSelectedItem cannot read until items are added.
        if (selectedIndex >= items.size())
            selectedIndex = 0;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public ChoiceItem getSelectedItem() {
        return items.get(selectedIndex);
    }
}
