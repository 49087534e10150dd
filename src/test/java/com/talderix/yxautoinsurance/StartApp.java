/*
 * Walks the app from its launcher screen under Robolectric and prints each screen it reaches, then
 * prints every tab page of the first screen that holds the view pager. start builds each activity
 * from the intent the previous one started, so the walk follows the app's own navigation. It ends
 * early if a screen finishes without starting another. texts collects the shown text of a view
 * tree depth first into one list, and print writes that list under a title line.
 */
package com.talderix.yxautoinsurance;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): starts the stand-in API server, launches the app from the
 * manifest's launcher screen as Android would, lets the splash run and prints each screen it
 * reaches with its visible texts, ending on the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Pairs of a tab's clickable layout and its label; the array order is the order in which the
     * tabs are tapped and printed.
     */
    private static final int[][] TABS = {
            {R.id.home_layout, R.id.home_text}, {R.id.help_layout, R.id.help_text},
            {R.id.owner_loan_layout, R.id.owner_loan_text}, {R.id.my_layout, R.id.my_text}};

    @Rule
    public StandInServer api = new StandInServer();

    private static void texts(View view, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden view drops its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            // A WebView is also a ViewGroup, so it is listed by its URL and then still walked into
            // below.
            out.add("web page " + ((WebView) view).getUrl());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String hint = ((TextView) view).getHint() == null ? "" : ((TextView) view).getHint().toString();
            // The text wins over the hint, and the hint is bracketed only when the text is empty;
            // a view with neither adds nothing. Newlines become spaces so each entry stays on the
            // one printed line.
            if (text.length() > 0) {
                out.add(text.toString().replace('\n', ' '));
            } else if (!hint.isEmpty()) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String title, View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("== " + title + " ==");
        System.out.println("   " + String.join(" | ", out));
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in API server: " + api.server.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The manifest's launcher activity is resolved here; if the app had none, this would be
        // null and the next line would throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        while (true) {
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            // The lambda below needs an effectively final copy of the loop variable.
            Activity current = screen;
            waitFor(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null);
            // Taking the intent consumes it; null here means the screen finished without starting
            // another one.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                System.out.println("(the app closed)");
                return;
            }
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The screen with the view pager is kept but never printed whole; the tab loop prints
            // its pages instead.
            if (screen.findViewById(R.id.view_pager) != null) {
                break;
            }
        }
        for (int[] tab : TABS) {
            screen.findViewById(tab[0]).performClick();
            waitFor(() -> true);
            TextView label = screen.findViewById(tab[1]);
            ViewPager pager = screen.findViewById(R.id.view_pager);
            // The page is looked up at the pager's current item, so it follows whichever tab the
            // click selected.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            print(screen.getClass().getSimpleName() + " tab \"" + label.getText() + "\"", page.getView());
        }
    }
}
