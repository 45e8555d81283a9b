/*
 * Robolectric tests for MobileVerifiedActivity. Each test first stores a code in shared
 * preferences, then builds the activity through its full lifecycle. The tests check the title bar,
 * the displayed code, copying to the clipboard with a toast, and the view intent fired by the
 * verify button.
 */
package com.peltera.CaringStar.Activity;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.peltera.hxwl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MobileVerifiedActivityTest {
	private MobileVerifiedActivity activity;

	@Before
	public void launch() {
		// The code must be stored before the activity is built, since the tests expect it shown
		// right after setup; commit() writes synchronously so the value is already present.
		RuntimeEnvironment.getApplication().getSharedPreferences("globalvariable", Context.MODE_PRIVATE).edit().putString("PUK", "12345678").commit();
		// setup() runs create, start and resume, so views and click listeners exist before any
		// performClick.
		activity = Robolectric.buildActivity(MobileVerifiedActivity.class).setup().get();
	}

	@Test
	public void opensWithTitleAndCode() {
		assertEquals(activity.getString(R.string.Verified_Title), ((TextView) activity.findViewById(R.id.main_title_textview_left)).getText().toString());
		// Compares the resource id the drawable was created from, rather than comparing drawable
		// objects.
		assertEquals(R.drawable.app_back, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.main_title_button_left)).getDrawable()).getCreatedFromResId());
		assertEquals("12345678", ((TextView) activity.findViewById(R.id.Verified_Code_Tv)).getText().toString());
	}

	@Test
	public void backFinishes() {
		activity.findViewById(R.id.main_title_button_left).performClick();
		// isFinishing() turns true once finish() has been called, so no lifecycle advance is
		// needed.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void copyPutsCodeOnClipboard() {
		activity.findViewById(R.id.Copy_Tv).performClick();
		// Only item zero of the primary clip is checked, so the copy must put the code first.
		assertEquals("12345678", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(activity.getString(R.string.Verified_Copy_Tips), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void verifyOpensPage() {
		activity.findViewById(R.id.Verified_Button).performClick();
		// Robolectric records started intents instead of launching them; if nothing was started
		// this returns null and the next line fails.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://wap.gd.10086.cn/nwap/wlw/wlwrealName/index.jsps", intent.getDataString());
	}
}
