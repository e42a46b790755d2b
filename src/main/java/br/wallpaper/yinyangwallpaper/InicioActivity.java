/*
 * Shows one of thirty drawable wallpapers as the screen background, lets the user step forward and
 * back through them, and sets the current one as the device wallpaper. The counter cont is the
 * shared state: next and prev move it with wraparound and repaint the background from it, and ok
 * reads it to pick the bitmap. Banner and interstitial ads start loading in onCreate, and the
 * first next or prev press shows the interstitial if it has loaded.
 */
package br.wallpaper.yinyangwallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

@SuppressLint("ShowToast")
public class InicioActivity extends Activity {
	
	
	WallpaperManager myWallpaperManager;
	RelativeLayout layout;
	Resources res;
	int id;
	/**
	 * One-based index of the shown drawable, kept in 1..30; it starts at 1 to match the y1
	 * background set in onCreate.
	 */
	int cont = 1;
	private InterstitialAd interstitial;
	/**
	 * Once set, the interstitial is never shown again for this activity instance.
	 */
	boolean mostrado = false;
	
		@SuppressWarnings("deprecation")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Window features must be requested before setContentView, so this order matters.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.activity_inicio);   
	        this.interstitial = new InterstitialAd(this);
	        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        	AdRequest request = new AdRequest.Builder().build();
	        interstitial.loadAd(request);
			AdView adView = this.findViewById(R.id.bannerAdT);
	        AdRequest adRequestB = new AdRequest.Builder().build();
			adView.loadAd(adRequestB);
	        layout = findViewById(R.id.relative);
	        layout.setBackgroundResource(R.drawable.y1);
	        myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
	        res = this.getResources();
	    }

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	    	
	        return true;
	    }
	    @SuppressLint("InlinedApi")
		public void ok(View view){

	    	// The resource name comes from cont, e.g. cont 7 looks up drawable "y7".
	    	int id = res.getIdentifier("y"+cont, "drawable", getApplicationContext().getPackageName());
	    	Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), id);
	    	Display display = getWindowManager().getDefaultDisplay();
	    	// Scaling to the display's pixel size makes the wallpaper bitmap fill the screen.
	    	Bitmap bitmapResized = Bitmap.createScaledBitmap(myBitmap, display.getWidth(), display.getHeight(), true);
	    	try {
				myWallpaperManager.setBitmap(bitmapResized);
			} catch (IOException e) {
				e.printStackTrace();
				// Returning here keeps the success toast from showing when setting the wallpaper
				// failed.
				return;
			}
			  Context context = getApplicationContext();
		      CharSequence text = "Wallpaper changed!";
		      int duration = Toast.LENGTH_SHORT;
		      Toast toast = Toast.makeText(context, text, duration);
		      toast.show();
	    }
	   public void next(View view){
		  if (!mostrado && interstitial.isLoaded()) {
			    interstitial.show();
			    mostrado = true;
			  }
		   // wallpapers are the drawables y1 to y30
		   cont++;
		   // Stepping past y30 wraps to y1.
		   if(cont == 31){ 
			   cont=1;
		   }
		    int id = res.getIdentifier("y"+cont, "drawable", getApplicationContext().getPackageName());
		   layout.setBackgroundResource(id);
	   }
	   public void prev(View view){
		   if (!mostrado && interstitial.isLoaded()) {
			    interstitial.show();
			    mostrado = true;
			  }
		   cont--; 
		   // Stepping back from y1 gives 0, which wraps to y30.
		   if(cont == 0){ 
			   cont=30;
		   }
		   id = res.getIdentifier("y"+cont, "drawable", getApplicationContext().getPackageName());
		   layout.setBackgroundResource(id);
	   }
}
