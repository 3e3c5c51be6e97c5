/*
 * Shows one labelled text field per key/value pair in a CommonDialog and reads the edited values
 * back as one comma-joined string. setItems must be called before the first show, because the rows
 * are built only in onCreate, which runs once. Each row's field is also kept in inputViews, and
 * getValues reads those fields in the same order as the pairs.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 多key,value输入型
 */

public class ValueEditDialog extends CommonDialog {
    private List<TextView> inputViews = new ArrayList<>();

    private List<Pair<String, String>> items;

    public ValueEditDialog(Context context) {
        super(context, R.layout.dialog_content_value_edit_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateViews();
    }

    @Override
    public void show() {
        super.show();
    }

    private void updateViews() {
        if (items == null || items.isEmpty()) {
            return;
        }
        View contentView = getContentView();
        // Rows are added only when the content layout's root is a LinearLayout; otherwise nothing
        // is shown.
        if (contentView instanceof LinearLayout) {
            for (Pair<String, String> pair : items) {
                View inputRow = createInputRow(pair.first, pair.second);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ((LinearLayout) contentView).addView(inputRow, layoutParams);
            }
        }
    }

    public void setItems(List<Pair<String, String>> items) {
        this.items = items;
    }

    private View createInputRow(String label, String value) {
        // Inflated without a parent, so the row gets its LayoutParams from the addView call in
        // updateViews.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_input, null);
        TextView labelView = view.findViewById(R.id.label);
        labelView.setText(label + ":");
        EditText valueView = view.findViewById(R.id.value);
        valueView.setText(value == null ? "" : value);
        inputViews.add(valueView);
        return view;
    }

    public String getValues() {
        StringBuilder content = new StringBuilder();
        for (TextView valueView : inputViews) {
            // Example: fields " a ", "" and "b" give "a,,b", since an empty field still keeps its
            // slot.
            content.append(valueView.getText() != null ? valueView.getText().toString().trim() : "").append(",");
        }
        // Drops the trailing comma; with no rows the result is empty.
        return content.length() == 0 ? "" : content.substring(0, content.length() - 1);
    }
}
