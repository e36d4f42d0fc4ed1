/*
 * Checks that the manifest Robolectric loads names MainActivity as the launcher, that the running
 * application is MyApplication, and that the launched screen shows five tabs, from 首页 to 我的, with
 * the home tab checked.
 */
package com.ixvera.mangodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import com.ixvera.mangodiary.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The app starts from its manifest with MyApplication and shows the launcher's tabs. */
public class StartTest extends AppTest {

    @Test
    public void launcherFromManifestShowsTabs() {
        // setPackage keeps the query to this app's own activities; with no match the list is empty
        // and get(0) throws instead of asserting.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(MainActivity.class.getName(), launchers.get(0).activityInfo.name);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the tab fragments' first requests answer before the tabs are counted.
        settle();
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        // Index 4 is the last of the five tabs.
        assertEquals("我的", ((RadioButton) tabs.getChildAt(4)).getText().toString());
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
    }
}
