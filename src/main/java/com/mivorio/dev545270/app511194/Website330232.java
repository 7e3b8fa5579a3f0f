/*
 * Hosts one WebView screen. onCreate styles the action bar, configures the WebView and picks what
 * to load; the lifecycle callbacks then keep the WebView, cookie sync, the lifecycle helper and
 * analytics in step with the activity. The back key walks the WebView's history before leaving,
 * and the menu's refresh item both reloads the page and carries the spinner that showProgress and
 * hideProgress toggle.
 */
package com.mivorio.dev545270.app511194;

import android.annotation.SuppressLint;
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

public class Website330232 extends SherlockActivity {
	WebView webView;
	
	/**
	 * -1 means no theme chosen yet; onCreate then asks ActionBarHelper for one, and onStart
	 * reapplies whatever value ends up here.
	 */
	int themeId = -1;
	private int lastThemeId = -1;

	private static StyleResolver styleResolver = new StyleResolver();

	boolean sessionFlag = false;
	boolean progressRequested = false;
	boolean geolocationEnabled = true;
	
	private boolean zoomEnabled = true;

	/**
	 * Set in onCreateOptionsMenu; while null, showProgress and hideProgress do nothing.
	 */
	private MenuItem refreshItem;

	// calls a no-argument WebView method by name, if the platform has it
	private void invokeWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try
			{
				// getMethod finds only public methods; a missing method, an access failure or an
				// exception thrown inside the call is caught and dropped, so the calling lifecycle
				// method carries on.
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch (NoSuchMethodException e) 
			{
			}
			catch (IllegalAccessException e) 
			{
			}
			catch (InvocationTargetException e) 
			{
			}
		}
	}

	/** Shows the indeterminate progress animation in the Action Bar. */
	protected final void showProgress() {
		if (refreshItem != null) {            
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/** Hides the indeterminate progress animation in the Action Bar. */
	protected final void hideProgress() {
		if (refreshItem != null) {            
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.handleBackPressed(this);
		
		super.onBackPressed();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website330232);
	
		Analytics.init(this);

		// Fetched only while still the -1 default, so a value already set on this field is kept.
		if (themeId == -1)
			themeId = ActionBarHelper.getThemeId(this);
		
		{
			// set up action bar
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				ActionBarHelper.applyStyle(actionBar, false, styleResolver.resolve(this, "classic"));
				ActionBarHelper.configureActionBar(this, actionBar, themeId);
			}
		}

		// Creates the singleton that onPause and onResume fetch with getInstance, so it must run
		// before either of them.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website330232ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website330232ViewClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only above ECLAIR_MR1, so older devices skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) 
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
				
		webView.setDownloadListener(new Website330232DownloadListener(this));
		
		String pageName = "";
		
		// check if we were passed a page name in the Intent
		Intent intent = getIntent();
		// A null intent leaves pageName empty and an absent extra makes it null; the next test
		// handles both.
		if (intent != null)
			pageName = intent.getStringExtra("com.mivorio.dev545270.app511194.NAVIGATION_PAGE");
		
		if ((pageName != null) && (!pageName.equals("")))
		{			
			// if the intent specifies an appropriate page to load, then load it
			String url = "file:///android_asset/Website330232" + pageName;					
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		} 
		else 
		{
			webView.loadUrl(getResources().getString(R.string.Website330232_webview_content));
		}
		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE, true);
		AdHelper.loadAds(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		// Id 0 is built by DialogFactory; other ids go to the base class.
		switch(id) {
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
	    // Inflate the options menu from XML
	    MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);
        
        // add navigation menu items
        ActionBarHelper.addMenuItems(inflater, menu);
        
	    // If progressRequested was set before the menu existed, the spinner is shown now, since
	    // showProgress could not act while refreshItem was null.
	    refreshItem = menu.findItem(R.id.refresh);
	    
		if (progressRequested)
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
		// Back first steps through WebView history; only with none left does the key reach the
		// base class's normal handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {	  
		// Handle item selection
		switch (item.getItemId()) {
			// Returns true even when webView is null, so the item counts as handled.
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				return true;
			// Other items go to ActionBarHelper first and reach the base class only if it declines
			// them.
			default:
				// do any navigation actions
				if (ActionBarHelper.handleMenuItem(this, item))
					return true;
				
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onPause() {
		// The helper runs before super here, then the WebView pauses and cookie sync stops;
		// onResume runs these in reverse order.
		ActivityLifecycleHelper.handlePause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager csm = CookieSyncManager.getInstance();
		csm.stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
		switch(id) {
		// Runs each time dialog 0 is shown, after onCreateDialog built it once.
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.handleResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The base state and the WebView's go into outState; onCreate restores the WebView only when
		// the intent carries no page name.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.handleStart(this);
		
		// Reapplied on every start, not only on create, using the themeId settled in onCreate.
		ActionBarHelper.applyTheme(getSupportActionBar(), themeId);
		
		// Started here and stopped in onStop, one pair per visible period.
		Analytics.startTracking(this, "Website");
	}
	
    @Override
    protected void onStop() {
       super.onStop();
        
 		ActivityLifecycleHelper.handleStop(this);
 		
 		Analytics.stopTracking(this);    	
    }
}
