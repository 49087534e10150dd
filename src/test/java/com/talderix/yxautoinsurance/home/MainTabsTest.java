/*
 * Opens MainActivity against the local API server and checks the bottom bar. The four items move
 * the ViewPager to their page, and only the chosen item's label turns red. The home page hosts a
 * CommonWebView, and the help page shows the price search button.
 */
package com.talderix.yxautoinsurance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.view.webview.CommonWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four tabs and the bottom bar that switches and highlights them. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Rule
    public StandInServer api = new StandInServer();

    /**
     * Reads a label's current text colour, which the bar switches to red for the selected item.
     */
    private static int color(MainActivity main, int textId) {
        return ((TextView) main.findViewById(textId)).getCurrentTextColor();
    }

    @Test
    public void bottomItemsSwitchAndHighlightTheFourPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        int red = main.getResources().getColor(R.color.color_font_red);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(red, color(main, R.id.home_text));
        assertTrue(main.findViewById(R.id.webView) instanceof CommonWebView);

        int[] items = {R.id.home_layout, R.id.help_layout, R.id.owner_loan_layout, R.id.my_layout};
        int[] texts = {R.id.home_text, R.id.help_text, R.id.owner_loan_text, R.id.my_text};
        // Pages are clicked from 3 down to 0, so every click leaves the current page. The first
        // click moves away from page 0, which is selected at start.
        for (int page = 3; page >= 0; page--) {
            main.findViewById(items[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            for (int other = 0; other < 4; other++) {
                // Exactly one label, the one of the current page, has the red colour.
                assertEquals(other == page, color(main, texts[other]) == red);
            }
        }
        main.findViewById(R.id.help_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View search = main.findViewById(R.id.btn_search_price_car_insurance_layout);
        assertEquals(View.VISIBLE, search.getVisibility());
    }
}
