/*
 * Tests the model search screen as it is opened from the car details form, using Robolectric and
 * the StandInServer rule for the search replies. open() saves an order, opens the details screen,
 * taps its model row and builds the search activity from the intent that tap started. It keeps
 * both the details activity and that intent in fields, so a test can later hand the search's
 * result back. The helpers search, rows and choose type a query, read the listed row values, and
 * pick a cell in the year or displacement panel. The two tests chain these helpers to check
 * highlighting, chip and panel filtering, the no-match view and the result codes the details
 * screen receives.
 */
package com.talderix.yxautoinsurance.message;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static com.talderix.yxautoinsurance.message.CarMessageTest.click;
import static com.talderix.yxautoinsurance.message.CarMessageTest.dialog;
import static com.talderix.yxautoinsurance.message.CarMessageTest.settled;
import static com.talderix.yxautoinsurance.message.CarMessageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.BrandChoickItemBean;
import com.talderix.yxautoinsurance.network.bean.message.RowBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.ui.activity.message.CarFrameActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.view.SingleDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The model search opened from the car details, its filters, and what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class CarFrameTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public StandInServer api = new StandInServer();

    /**
     * Set only by open(); both tests read it at the end to deliver the search result back, so
     * open() must run first.
     */
    private CarMessageActivity details;
    /**
     * The intent the details screen started for a result; receiveResult needs this same intent to
     * match the reply to its request.
     */
    private Intent started;

    private CarFrameActivity open() throws IOException {
        // This plate brings up no offer dialog, so settled() below only has to wait for loading to
        // finish.
        details = CarMessageTest.openForPlate(api, "京B12345");
        // Without this wait the click could land while the loading dialog still covers the form.
        settled();
        click(details, R.id.ll_car_price_car_message_layout);
        // getNextStartedActivityForResult removes the intent from Robolectric's queue, so it is
        // read once here and stored.
        started = shadowOf(details).getNextStartedActivityForResult().intent;
        // setup() drives the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(CarFrameActivity.class, started).setup().get();
    }

    /** Types the text and presses the keyboard's search key, then waits for "车型匹配中…" to close. */
    private static void search(CarFrameActivity frame, String text) {
        EditText field = frame.findViewById(R.id.et_search_car_frame_layout);
        field.setText(text);
        // Calls the editor-action path the keyboard's search key uses, so the query starts without
        // a real keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settled();
    }

    private static List<String> rows(CarFrameActivity frame) {
        // Reads RowBean values from the adapter rather than from row views, so no layout pass is
        // needed; an empty adapter gives an empty list.
        Adapter adapter = ((ListView) frame.findViewById(R.id.lv_search_content_car_frame_layout)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(((RowBean) adapter.getItem(i)).getValue());
        }
        return rows;
    }

    /** Opens the year or displacement panel and taps the cell with that name. */
    private static void choose(CarFrameActivity frame, int opener, String name) {
        click(frame, opener);
        // The panel must show after the opener tap, or the cell tap below would test a hidden
        // grid.
        assertTrue(frame.findViewById(R.id.ll_choice_car_frame_layout).isShown());
        GridView cells = frame.findViewById(R.id.gv_choice_style_car_frame_layout);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            if (name.equals(((BrandChoickItemBean) cells.getAdapter().getItem(i)).name)) {
                // A null view is enough for the item listener here; position and id are both the
                // cell index.
                cells.performItemClick(null, i, i);
                // Picking a cell must close the panel again.
                assertFalse(frame.findViewById(R.id.ll_choice_car_frame_layout).isShown());
                return;
            }
        }
        // Reached only if no cell has that name; the failure message is the missing name.
        fail(name);
    }

    @Test
    public void searchHighlightsThenChipAndYearNarrowAndThePickFillsTheDetails() throws Exception {
        CarFrameActivity frame = open();
        // Before any search, the prompt view is the one that shows.
        assertTrue(frame.findViewById(R.id.ll_prompt_car_frame_layout).isShown());
        // With an empty field, the search key opens a SingleDialog prompt instead of sending a
        // query.
        click(frame, R.id.tv_search_car_frame_layout);
        assertEquals("请输入搜索内容", ((TextView) dialog(SingleDialog.class)
                .findViewById(R.id.tv_message_single_dialog_layout)).getText().toString());
        // Dismissed so that later waits for "no dialog showing" do not stop on this prompt.
        dialog(SingleDialog.class).dismiss();

        search(frame, "北京现代");
        assertEquals(3, rows(frame).size());
        ListView list = frame.findViewById(R.id.lv_search_content_car_frame_layout);
        // Builds the first row view straight from the adapter to inspect its styled text.
        View row = list.getAdapter().getView(0, null, list);
        Spanned shown = (Spanned) ((TextView) row.findViewById(R.id.tv_name_brand_search_item_layout)).getText();
        // Exactly one colour span is expected, covering only the matched query text.
        ForegroundColorSpan[] red = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals("北京现代", shown.subSequence(shown.getSpanStart(red[0]), shown.getSpanEnd(red[0])).toString());
        assertEquals(frame.getResources().getColor(R.color.color_E9474D), red[0].getForegroundColor());

        assertTrue(frame.findViewById(R.id.ll_top_style_car_frame_layout).isShown());
        GridView chips = frame.findViewById(R.id.gv_car_style_car_frame_layout);
        assertEquals(2, chips.getAdapter().getCount());
        // The chip order is not fixed, so the index is chosen by value; for example, if item 0 is
        // the other chip, index 1 is tapped.
        int chip = "BJ7160LAE".equals(chips.getAdapter().getItem(0)) ? 0 : 1;
        chips.performItemClick(null, chip, chip);
        // Tapping a chip copies its text into the search field and re-filters the list, from 3
        // rows to 2.
        assertEquals("BJ7160LAE", text(frame, R.id.et_search_car_frame_layout));
        assertEquals(2, rows(frame).size());
        choose(frame, R.id.ll_nk_choic_car_frame_layout, "2016款");
        // The year label takes the chosen cell's name, and the rows narrow to the single match.
        assertEquals("2016款", text(frame, R.id.cb_nk_car_frame_layout));
        List<String> left = rows(frame);
        assertEquals(1, left.size());
        assertTrue(left.get(0), left.get(0).startsWith("北京现代BJ7160LAE 伊兰特") && left.get(0).contains("2016款"));

        list.performItemClick(null, 0, 0);
        assertTrue(frame.isFinishing());
        // Picking a row finishes the search with result code 200.
        assertEquals(200, shadowOf(frame).getResultCode());
        // Hands the result intent to the details screen as the system would, so it can fill the
        // model row.
        shadowOf(details).receiveResult(started, 200, shadowOf(frame).getResultIntent());
        assertEquals(left.get(0), text(details, R.id.tv_car_price_car_message_layout));
    }

    @Test
    public void newSearchDropsOldFiltersNoMatchShowsItsViewAndBackReturnsNothing() throws Exception {
        CarFrameActivity frame = open();
        search(frame, "北京现代");
        // Sets a year filter first, so the next search can show that a new query drops it.
        choose(frame, R.id.ll_nk_choic_car_frame_layout, "2018款");
        assertEquals(1, rows(frame).size());
        search(frame, "朗逸");
        // A new query puts the year label back to its default text and lists both rows,
        // unfiltered.
        assertEquals("年款", text(frame, R.id.cb_nk_car_frame_layout));
        assertEquals(2, rows(frame).size());
        // The displacement panel filters in the same way as the year panel.
        choose(frame, R.id.ll_piliang_choic_car_frame_layout, "1.4T");
        List<String> left = rows(frame);
        assertEquals(1, left.size());
        assertTrue(left.get(0), left.get(0).startsWith("上汽大众SVW7147NSD 朗逸 1.4T"));

        search(frame, "不存在的车型");
        // With no match, the no-match view replaces the list container.
        assertTrue(frame.findViewById(R.id.ll_no_match_car_frame_layout).isShown());
        assertFalse(frame.findViewById(R.id.ll_search_car_frame_layout).isShown());
        // a reply with no rows after one with rows shows the same view, not the old rows
        search(frame, "朗逸");
        assertTrue(frame.findViewById(R.id.ll_search_car_frame_layout).isShown());
        // Feeds an empty reply straight to getResultDataBean after a reply that had rows, without
        // a network call.
        BaseResultBean noRows = new BaseResultBean();
        noRows.Body = new SearchCarTypeDataBean();
        frame.getResultDataBean(noRows);
        assertTrue(frame.findViewById(R.id.ll_no_match_car_frame_layout).isShown());
        assertFalse(frame.findViewById(R.id.ll_search_car_frame_layout).isShown());

        frame.onBackPressed();
        // Back finishes with code 300 and no data, and the details screen's model row stays empty.
        assertEquals(300, shadowOf(frame).getResultCode());
        shadowOf(details).receiveResult(started, 300, null);
        assertEquals("", text(details, R.id.tv_car_price_car_message_layout));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
