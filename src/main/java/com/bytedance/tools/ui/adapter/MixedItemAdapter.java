/*
 * Renders TextItem objects in two row styles picked by each item's type. Type 0 is an inflated
 * title row with a selected or unselected image. Type 1 is a CustomItemView built from the item's
 * title, the item itself and its extra. On first use getView creates the view and tags it with a
 * holder; on reuse it takes the holder back from the tag and rebinds it. The list widget only
 * hands back convertViews of the same view type, so each tag cast matches the branch that created
 * it.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.TextItem;
import com.bytedance.tools.ui.view.CustomItemView;

import java.util.List;

/**
 * 混合展示
 */

public class MixedItemAdapter extends BaseAdapter {
    private List<TextItem> items;
    private Context context;

    /**
     * These are the values getItemViewType passes through from TextItem.getType, so every item's
     * type must be one of them.
     */
    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_GLOBAL = 1;


    public MixedItemAdapter(Context context, List<TextItem> items) {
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

    /**
     * 设置多种样式
     */
    @Override
    public int getViewTypeCount() {
        // Must equal the count of view types, since each type has to lie in the range 0 to this
        // value minus 1.
        return 2;
    }

    /**
     * 定义哪个样式但显示在列表
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        TextItem textItem = items.get(position);
        if (convertView == null) {
            switch (type) {
                case VIEW_TYPE_TEXT: {
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_text_item_global, parent, false);

                    SelectViewHolder holder = new SelectViewHolder(convertView);
                    holder.titleView.setText(textItem.getTitle());
                    // The content string works as a flag: exactly "1" shows item_select, and
                    // anything else, null included, shows item_unselect.
                    if ("1".equals(textItem.getContent())) {
                        holder.selectImage.setImageResource(R.drawable.item_select);
                    } else {
                        holder.selectImage.setImageResource(R.drawable.item_unselect);
                    }
                    convertView.setTag(holder);
                    break;
                }
                case VIEW_TYPE_GLOBAL:
                    convertView = new CustomItemView(context,
                            textItem.getTitle(),
                            textItem,
                            textItem.getExtra());
                    convertView.setTag(new CustomViewHolder(convertView));
                    break;
            }

        } else {
            switch (type) {
                case VIEW_TYPE_TEXT: {
                    // Title and image are both rebound because this view last showed another
                    // position's item.
                    SelectViewHolder holder = (SelectViewHolder) convertView.getTag();
                    holder.titleView.setText(textItem.getTitle());
                    if ("1".equals(textItem.getContent())) {
                        holder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.item_select));
                    } else {
                        holder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.item_unselect));
                    }

                    break;
                }
                case VIEW_TYPE_GLOBAL:
                    CustomViewHolder holder = (CustomViewHolder) convertView.getTag();
                    // Reuse rebinds the existing CustomItemView through bind, passing the same
                    // three values the constructor got, instead of building a new view.
                    holder.customView.bind(textItem.getTitle(),
                            textItem,
                            textItem.getExtra());
                    break;
            }
        }
        return convertView;
    }

    /**
     * Caches the title and selection image lookups for type 0 rows so rebinding skips
     * findViewById.
     */
    public static class SelectViewHolder {
        TextView titleView;
        ImageView selectImage;


        SelectViewHolder(View rootView) {
            titleView = rootView.findViewById(R.id.item_title);
            selectImage = rootView.findViewById(R.id.tt_item_select_img);
        }
    }

    public static class CustomViewHolder {
        CustomItemView customView;

        CustomViewHolder(View rootView) {
            customView = (CustomItemView) rootView;
        }
    }
}
