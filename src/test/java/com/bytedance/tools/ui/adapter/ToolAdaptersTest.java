package com.bytedance.tools.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.ChoiceItem;
import com.bytedance.tools.model.InputItem;
import com.bytedance.tools.model.RitItem;
import com.bytedance.tools.model.TextItem;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;
import com.bytedance.tools.ui.view.CustomItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToolAdaptersTest {
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // A started activity gives the adapters a context to inflate row layouts from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int check(View row) {
        return row.findViewById(R.id.icon_ok).getVisibility();
    }

    /**
     * Reads only the top-left pixel, so the select image must be a BitmapDrawable of one colour.
     */
    private static int colour(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    private int selectColour(View row) {
        return colour(((ImageView) row.findViewById(R.id.tt_item_select_img)).getDrawable());
    }

    @Test
    public void checkmarkOnlyOnSelectedRow() {
        InputItemAdapter input = new InputItemAdapter(activity, Arrays.asList(new InputItem("a"), new InputItem("b")));
        input.setSelectedIndex(1);
        // Only the row at the selected index shows the checkmark; the others are GONE, not
        // INVISIBLE.
        assertEquals(View.GONE, check(input.getView(0, null, parent)));
        View row = input.getView(1, null, parent);
        assertEquals(View.VISIBLE, check(row));
        assertEquals("b", text(row, R.id.preview_input_title));
        assertEquals("b", input.getSelectedItem().getTitle());

        ChoiceItemAdapter choice = new ChoiceItemAdapter(activity, Arrays.asList(new ChoiceItem("a"), new ChoiceItem("b")));
        // Without setSelectedIndex, ChoiceItemAdapter starts on row 0.
        assertEquals(View.VISIBLE, check(choice.getView(0, null, parent)));
        assertEquals(View.GONE, check(choice.getView(1, null, parent)));
    }

    @Test
    public void choiceSetItemsKeepsSelectedIndex() {
        ChoiceItemAdapter choice = new ChoiceItemAdapter(activity, Arrays.asList(new ChoiceItem("a"), new ChoiceItem("b")));
        choice.setSelectedIndex(1);
        // setItems keeps index 1 because it still fits the new three-item list.
        choice.setItems(Arrays.asList(new ChoiceItem("x"), new ChoiceItem("y"), new ChoiceItem("z")));
        assertEquals(3, choice.getCount());
        assertEquals(View.VISIBLE, check(choice.getView(1, null, parent)));
        assertEquals("y", choice.getSelectedItem().getTitle());
        choice.setSelectedIndex(2);
        // An index past the new end is not kept: 2 in a one-item list ends on row 0.
        choice.setItems(Arrays.asList(new ChoiceItem("p")));
        assertEquals("p", choice.getSelectedItem().getTitle());
    }

    @Test
    public void textRowsShowTitleAndContentAlsoWhenReused() {
        TextItemAdapter adapter = new TextItemAdapter(activity,
                Arrays.asList(new TextItem("t1", "c1", 0, null), new TextItem("t2", "c2", 0, null)));
        View row = adapter.getView(0, null, parent);
        assertEquals("t1", text(row, R.id.item_title));
        assertEquals("c1", text(row, R.id.item_content));
        // Passing the row back in must reuse it and overwrite both texts.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("t2", text(row, R.id.item_title));
        assertEquals("c2", text(row, R.id.item_content));
    }

    @Test
    public void mixedRowsShowSelectIconOrCustomView() {
        MixedItemAdapter adapter = new MixedItemAdapter(activity, Arrays.asList(
                new TextItem("on", "1", 0, null), new TextItem("off", "0", 0, null),
                new TextItem("g1", null, 1, "e1"), new TextItem("g2", null, 1, "e2")));
        // Expected select-image colours for content "1" and content "0".
        int on = 0xFF2E7D32;
        int off = 0xFF9E9E9E;
        View selected = adapter.getView(0, null, parent);
        View unselected = adapter.getView(1, null, parent);
        assertEquals("on", text(selected, R.id.item_title));
        assertEquals(on, selectColour(selected));
        assertEquals(off, selectColour(unselected));
        // Reusing a row for the other state must swap the colour, in both directions.
        assertEquals(off, selectColour(adapter.getView(1, selected, parent)));
        assertEquals("off", text(selected, R.id.item_title));
        assertEquals(on, selectColour(adapter.getView(0, unselected, parent)));

        View custom = adapter.getView(2, null, parent);
        assertTrue(custom instanceof CustomItemView);
        assertEquals("g1 e1", texts((CustomItemView) custom));
        // Type 1 rows reuse the CustomItemView and rebind its title and extra.
        assertSame(custom, adapter.getView(3, custom, parent));
        assertEquals("g2 e2", texts((CustomItemView) custom));
    }

    private static String texts(CustomItemView view) {
        return ((TextView) view.getChildAt(0)).getText() + " " + ((TextView) view.getChildAt(1)).getText();
    }

    @Test
    public void ritRowClickOpensDetailShowingItsInfo() {
        RitItemAdapter adapter = new RitItemAdapter(activity,
                Arrays.asList(new RitItem("r1", "info1"), new RitItem("r2", "info2")));
        View row = adapter.getView(1, null, parent);
        assertEquals("r2", text(row, R.id.item_rit_id));
        // The click goes to the row root, not to the view that getView returned.
        row.findViewById(R.id.item_rit_root).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ToolRitDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("info2", intent.getStringExtra("rit_info"));
        // Starting the detail screen with the captured intent checks that both sides use the same
        // extra key.
        Activity detail = Robolectric.buildActivity(ToolRitDetailActivity.class, intent).setup().get();
        assertEquals("info2", ((TextView) shadowOf(detail).getContentView()).getText().toString());
    }
}
