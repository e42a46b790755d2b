/*
 * Robolectric tests start the activity from the app's launch intent and click children of the
 * R.id.relative layout by index. They check which drawable resource backs that layout's
 * background. They cover the first image, wrap-around in both directions, setting the shown image
 * as the system wallpaper with a toast, a failing wallpaper call, and the mostrado flag after the
 * first tap.
 */
package br.wallpaper.yinyangwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {

	/**
	 * Child indices inside R.id.relative that press clicks, so reordering that layout's children
	 * breaks every test.
	 */
	static final int PREV = 1, OK = 2, NEXT = 3;
	InicioActivity activity;

	void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the launcher entry no longer resolves to InicioActivity.
		assertEquals(InicioActivity.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(InicioActivity.class, intent).setup().get();
	}

	void press(int button, int times) {
		for (int i = 0; i < times; i++) {
			((ViewGroup) activity.findViewById(R.id.relative)).getChildAt(button).performClick();
		}
	}

	int shown() {
		// Robolectric records the resource id a drawable was inflated from, which identifies the
		// shown image.
		return shadowOf(activity.findViewById(R.id.relative).getBackground()).getCreatedFromResId();
	}

	@Test
	public void starts() {
		launch();
		assertEquals(R.drawable.y1, shown());
	}

	@Test
	public void nextAndPrevWrap() {
		launch();
		press(NEXT, 1);
		assertEquals(R.drawable.y2, shown());
		// One press went y1 to y2, and 29 more make 30 steps back to y1, so the cycle holds
		// exactly 30 images.
		press(NEXT, 29);
		assertEquals(R.drawable.y1, shown());
		press(PREV, 1);
		assertEquals(R.drawable.y30, shown());
	}

	@Test
	public void okSetsShownWallpaper() {
		launch();
		press(NEXT, 1);
		press(OK, 1);
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// The stored bitmap must be as tall as the screen, and its corner pixel must match y2.
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
		assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.y2).getPixel(0, 0), wallpaper.getPixel(0, 0));
		assertEquals("Wallpaper changed!", ShadowToast.getTextOfLatestToast());
	}

	@Implements(WallpaperManager.class)
	public static class FailingWallpaperManager {
		@Implementation
		public void setBitmap(Bitmap bitmap) throws Exception {
			throw new java.io.IOException();
		}
	}

	@Test
	@Config(shadows = FailingWallpaperManager.class)
	public void okFailsWithoutSuccessToast() {
		launch();
		press(OK, 1);
		// On failure no toast of any text may appear.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialOnFirstTap() {
		launch();
		assertFalse(activity.mostrado);
		press(PREV, 1);
		assertTrue(activity.mostrado);
	}
}
