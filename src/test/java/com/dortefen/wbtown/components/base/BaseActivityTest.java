/*
 * Builds AboutActivity on a plain Application, so none of the app's startup runs, and uses it to
 * check the toolbar. The centred title must read the about string, and a click on the navigation
 * icon must finish the screen.
 */
package com.dortefen.wbtown.components.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.setting.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens' base: layout, toolbar title from handleIntent, and the toolbar's back icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    @Test
    public void toolbarShowsTheTitleAndItsBackIconClosesTheScreen() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.toolbar_center_title);
        assertEquals(activity.getString(R.string.about), title.getText().toString());

        activity.findViewById(R.id.toolbar_navigation_icon).performClick();
        // performClick runs the click listener at once, so isFinishing can be checked without
        // idling the looper.
        assertTrue(activity.isFinishing());
    }
}
