/*
 * Shows one web page in a WebView, inside an activity with an action bar, a refresh menu item and
 * a content layout that gets ads. onCreate builds the WebView and attaches this activity's chrome,
 * view and download clients to it. It then picks what to show: an asset page named by an intent
 * extra, else the WebView state saved by onSaveInstanceState, else the default URL from the string
 * resources. Each lifecycle callback passes its stage to ActivityLifecycleHelper and Analytics.
 * The pause and resume callbacks also pause or resume the WebView and cookie syncing, using the
 * cookie manager instance that onCreate creates.
 */
package com.mivorio.dev545270.app511194;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website330238 extends SherlockActivity {
	/**
	 * Static, so one resolver is shared by every instance of this activity.
	 */
	private static StyleResolver styleResolver = new StyleResolver();

	WebView webView;
	/**
	 * -1 means the theme is not resolved yet; onCreate replaces it with
	 * ActionBarHelper.getThemeId, and onStart applies that value.
	 */
	int themeIndex = -1;
	private int savedThemeIndex = -1;
	boolean pendingReload = false;
	/**
	 * When true, onCreateOptionsMenu shows the progress view on the refresh item as soon as the
	 * menu is built.
	 */
	boolean progressOnMenu = false;
	private MenuItem refreshItem;
	/**
	 * False here, so onCreate leaves the WebView's geolocation setting as it is.
	 */
	boolean geolocationEnabled = false;
	/**
	 * One flag drives four WebView settings in onCreate: zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName) {
		if (webView == null)
			return;
		
		try {
			WebView.class.getMethod(methodName).invoke(webView);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}
	
	/**
	 * Replaces the refresh item with an indeterminate progress layout; it does nothing until
	 * onCreateOptionsMenu has stored the item.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 * A null action view gives the refresh item back its normal look.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.handleBackPressed(this);
		super.onBackPressed();
		return;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.website330238);

		Analytics.init(this);
		if (themeIndex == -1) {
			// Runs only while the field still holds its -1 default.
			themeIndex = ActionBarHelper.getThemeId(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyStyle(actionBar, false, styleResolver.resolve(this, "classic"));
			ActionBarHelper.configureActionBar(this, actionBar, themeIndex);
		}

		// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw if no instance was created.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website330238ChromeClient(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Website330238ViewClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web SQL databases go under the app's private data folder, /data/data/<package
		// name>/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is available from API level 8, the first level above ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website330238DownloadListener(this));
		
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent, so a null value and an empty
		// string both fall through to the later branches.
		String customUrl = "";
		if (intent != null) {
			customUrl = intent.getStringExtra("com.mivorio.dev545270.app511194.NAVIGATION_PAGE");
		}
		if (customUrl != null && !customUrl.equals("")) {
			String url = "file:///android_asset/Website330238" + customUrl;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Reached only when no page extra was given; a fresh start with no saved state loads
			// the default URL below.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website330238_webview_content));
		}

		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE, false);
		AdHelper.loadAds(this);
	
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 0 is built by DialogFactory; any other id goes to the base class, which
		// returns null for ids it does not know.
		Dialog dialog;
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// Stored for showProgress and hideProgress; the field is null until this method first
		// runs.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnMenu)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.handleDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if pressed key is back one
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	// Back walks the page history first, and the key reaches the base class only when
        	// there is no earlier page.
        	webView.goBack();
            return true;
        }

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true unless neither ActionBarHelper nor the base class handles the item, so an
		// unknown item returns false.
		boolean used = true;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
			
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				if (!super.onOptionsItemSelected(item)) {
					used = false;
				}
			}
			break;
		}
		
		return used;
	}
	
	
	
	@Override
	protected void onPause() {	
		// The helper runs before super.onPause, and the WebView is paused after both.
		ActivityLifecycleHelper.handlePause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		
        // Cookie syncing stops while the activity is paused; onResume starts it again.
        CookieSyncManager.getInstance().stopSync();
		
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// Only dialog 0 is refreshed before each showing, which matches the one id that
		// onCreateDialog builds itself.
		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs after super.onResume, so the WebView resumes only once the activity is active
		// again.
		invokeWebViewMethod("onResume");
		
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.handleResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The base state and the WebView's are stored here. onCreate restores the WebView only when no
		// page extra is present.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();

		ActivityLifecycleHelper.handleStart(this);

		ActionBar actionBar = getSupportActionBar();
		// Uses the themeIndex resolved in onCreate, which always runs before onStart.
		ActionBarHelper.applyTheme(actionBar, themeIndex);

		// Paired with Analytics.stopTracking in onStop, so each start and stop of the activity is
		// tracked under "Website".
		Analytics.startTracking(this, "Website");
		

		
	}
	
	@Override
	protected void onStop() {
		super.onStop();

		ActivityLifecycleHelper.handleStop(this);
		
		Analytics.stopTracking(this);
	}
	
}
