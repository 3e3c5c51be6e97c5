/*
 * Lists RitItem entries, showing each ritId in a recycled row and opening ToolRitDetailActivity
 * with the item's getRitInfo value under the "rit_info" extra when the row is tapped. A
 * RitViewHolder stored as the view's tag keeps the looked-up views. getView either builds a row
 * and holder or reuses both, then rebinds the text and the click handler.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.RitItem;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;

import java.util.List;

public class RitItemAdapter extends BaseAdapter {
    private List<RitItem> items;
    private Context context;

    public RitItemAdapter(Context context, List<RitItem> items) {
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
        // Declared final so the anonymous click listener below can capture it.
        final RitItem item = (RitItem) getItem(position);

        RitViewHolder holder;
        if (convertView != null) {
            holder = (RitViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_rit_item, parent, false);
            holder = new RitViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.ritIdView.setText(item.ritId);

        // The listener is replaced on every bind, so a recycled row opens the item it now shows,
        // not the one it was first built for.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToolRitDetailActivity.class);
                intent.putExtra("rit_info", item.getRitInfo());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public static class RitViewHolder {
        View rootView;
        TextView ritIdView;

        RitViewHolder(View rootView) {
            // rootView is the view with id item_rit_root inside the inflated row, and clicks are
            // handled on it.
            this.rootView = rootView.findViewById(R.id.item_rit_root);
            this.ritIdView = rootView.findViewById(R.id.item_rit_id);
        }
    }
}
