package com.norsarel.ao.core.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.nav.FragmentSpec;

/** The app information pages: about (name and version), then the legal links. */
@RunWith(AppTestRunner.class)
public class InformationActivityTest {

    @Test
    public void theInformationPagesShowTheirTexts() {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        FragmentSpec spec = new FragmentSpec(FragmentSpec.INFORMATION, "InformationViewPagerFragment");
        Intent intent = spec.getIntent(app).putExtras(spec.getBundle());

        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.information_pager);
        assertEquals(2, pager.getAdapter().getCount());
        String about = ((TextView) ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(about, about.startsWith(app.getString(R.string.app_name)) && about.contains(app.getConfiguration().getAppVersion()));
        pager.setCurrentItem(1);
        String legal = ((TextView) ((android.view.ViewGroup) pager.getChildAt(1)).getChildAt(0)).getText().toString();
        assertEquals(app.getString(R.string.legal_page_title), legal);
    }
}
