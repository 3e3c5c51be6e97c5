package com.bytedance.tools.ui.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void commonDialogShowsTitleDefaultWordsAndReportsClicks() {
        final List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity, -1).setTitle("T")
                .setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveClick() {
                        clicks.add("positive");
                    }

                    @Override
                    public void onNegativeClick() {
                        clicks.add("negative");
                    }
                });
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.title).getVisibility());
        assertEquals("T", text(dialog.findViewById(R.id.title)));
        // With no words set, the buttons show the default Chinese words for OK and Cancel.
        assertEquals("确定", text(dialog.findViewById(R.id.positive)));
        assertEquals("取消", text(dialog.findViewById(R.id.negative)));
        dialog.findViewById(R.id.positive).performClick();
        dialog.findViewById(R.id.negative).performClick();
        // Each click reaches the listener once, in the order of the clicks.
        assertEquals(Arrays.asList("positive", "negative"), clicks);
    }

    @Test
    public void commonDialogHidesEmptyTitle() {
        CommonDialog dialog = new CommonDialog(activity, -1);
        dialog.show();
        // When no title is set, the title view is GONE rather than shown empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void radioSwitchChecksWhatSetOpenGave() {
        RadioSwitchDialog dialog = new RadioSwitchDialog(activity);
        dialog.setOpen(true);
        // setOpen takes effect only when the dialog is shown, not before.
        assertFalse(dialog.isOpenChecked());
        dialog.show();
        assertTrue(dialog.isOpenChecked());
        dialog.setOpen(false);
        dialog.show();
        assertFalse(dialog.isOpenChecked());
    }

    @Test
    public void valueEditDialogMakesRowsAndJoinsValues() {
        ValueEditDialog dialog = new ValueEditDialog(activity);
        // Values are trimmed, and a null value gives an empty field.
        dialog.setItems(Arrays.asList(new Pair<>("a", " 1 "), new Pair<String, String>("b", null)));
        dialog.show();
        LinearLayout rows = (LinearLayout) dialog.getContentView();
        assertEquals(2, rows.getChildCount());
        // Each label gets a trailing colon.
        assertEquals("a:", text(rows.getChildAt(0).findViewById(R.id.label)));
        // Values are joined with a comma even when the last one is empty, which gives "1,".
        assertEquals("1,", dialog.getValues());
        ((EditText) rows.getChildAt(1).findViewById(R.id.value)).setText("2");
        assertEquals("1,2", dialog.getValues());
    }
}
