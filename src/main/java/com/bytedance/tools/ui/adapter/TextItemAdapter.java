/*
 * Shows each TextItem as a row with its title and content text, using the view-holder pattern. A
 * row is inflated only when the list offers no convertView, and a ViewHolder stored in the row's
 * tag keeps its two TextViews for reuse. Both branches of getView write title and content, so a
 * recycled row never keeps text from the position it showed before.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.TextItem;

import java.util.List;

/**
 * 文本视图
 */

public class TextItemAdapter extends BaseAdapter {
    private List<TextItem> items;
    private Context context;

    public TextItemAdapter(Context context, List<TextItem> items) {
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
        TextItem textItem = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_text_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            holder.titleView.setText(textItem.getTitle());
            holder.contentView.setText(textItem.getContent());
            convertView.setTag(holder);
        } else {
            // Recycled rows were created by the branch above, so their tag holds a ViewHolder.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.titleView.setText(textItem.getTitle());
            holder.contentView.setText(textItem.getContent());
        }
        return convertView;
    }

    /**
     * Looks up item_title and item_content once per inflated row so later binds avoid
     * findViewById.
     */
    public static class ViewHolder {
        TextView titleView;
        TextView contentView;

        ViewHolder(View rootView) {
            titleView = rootView.findViewById(R.id.item_title);
            contentView = rootView.findViewById(R.id.item_content);
        }
    }
}
